/*
 * Loads the current city's details for a city-change screen, pages through the cities it may
 * switch to, and submits the chosen one. getChangeCityData fetches the base details, and on
 * success composeChangeCityData fills the view, stores the current city name in cityName and then
 * requests page one of the candidates. composeCanChangeCityData fills or extends the adapter
 * according to the page number held by the view. changeCity reads the selected adapter rows, asks
 * for confirmation in a dialog that quotes cityName, and posts the change, so cityName is only
 * meaningful after the base details have arrived.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.app.Activity.RESULT_OK
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.ui.tools.activity.ChangeCityActivity
import com.zenrinex.merchant.ui.tools.bean.CanChangeCityBean
import com.zenrinex.merchant.ui.tools.bean.ChangeCityBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class ChangeCityPresenter : BasePresenter<ChangeCityActivity>() {

    /**
     * Current city name, set when the base details arrive and quoted in the changeCity
     * confirmation text.
     */
    private var cityName: String = ""

    /**
     * 获取更换城市基本信息
     *
     * @param requestType 请求类型
     */
    fun getChangeCityData(requestType: Int) {
        // Every request here is keyed by the view's city id, and each map is passed through
        // encrypt() before it reaches the model.
        val builder = mutableMapOf(
            "city_id" to view.getCityId()
        )
        val observable = model.getChangeCityData(builder.encrypt(), view)
        // requestType picks how loading and errors are shown: 1000 uses the plain subscription and
        // 2000 drives the super status view for a first load; any other value leaves the
        // observable unsubscribed.
        when (requestType) {
            // 默认规定布局
            1000 -> observable.subscribeDefault(activity, {
                it?.let { composeChangeCityData(it) }
            }, { _, message -> DialogUtils.showErrorDialog(activity, message) })

            // 首个请求接口并处理4种规定布局状态
            2000 -> observable
                .subscribeMultipleStatusViewFirst(activity, view.getSuperMultipleStatusView(), onSuccess = {
                    it?.let { composeChangeCityData(it) }
                }, onFailed = { _, message -> DialogUtils.showErrorDialog(activity, message) })

        }
    }

    private fun composeChangeCityData(bean: ChangeCityBean) {
        // Reveals the content view before its fields are filled.
        view.showSuperView()

        // 判断是否需要弹出年费弹框
        view.setIsShowAnnualFeeDialog("1" == bean.annualPopup.formatNullString())

        // When cityInfo is null, cityName keeps its previous value and the current-city and fee
        // fields are left unchanged.
        bean.cityInfo?.let {
            cityName = it.city_name.formatNullString()
            view.setCurrentCity(cityName)
            view.setOpenAnnualFee(it.amount.formatNullString())
        }

        // Tips are shown, and then page one of the candidates is requested with type 2000, so the
        // candidate list loads only after the base details succeed.
        view.setChangeCityTips(bean.noticeLists)

        // 获取可以更换城市
        getCanChangeCityData(2000)
    }

    /**
     * 获取可以更换的城市
     *
     * @param requestType 请求类型
     */
    fun getCanChangeCityData(requestType: Int) {
        // page is read from the view, so the caller sets the counter before requesting; page_size
        // is the shared constant.
        val builder = mutableMapOf(
            "city_id" to view.getCityId(),
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )
        // 2000 is the first load through the list's status view, and 4000 is a load-more. On a
        // load-more failure it shows a toast and calls view.setPageSubtract(), so the view can
        // step the counter back and retry the same page.
        when (requestType) {
            // 首个请求接口并处理4种规定布局状态
            2000 -> model.getCanChangeCityData(builder.encrypt(), view)
                .subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), 120L, {
                    it?.let { composeCanChangeCityData(it) }
                })

            // 请求接口并处理BRVAH库加载更多
            4000 -> model.getCanChangeCityData(builder.encrypt(), view)
                .subscribeLoadMore(activity, view.getCanChangeCityAdapter(), {
                    it?.let { composeCanChangeCityData(it) }
                }, { _, message ->
                    message.showToast()
                    view.setPageSubtract()
                })
        }
    }

    private fun composeCanChangeCityData(bean: CanChangeCityBean) {
        val listBeans = bean.lists
        val adapter = view.getCanChangeCityAdapter()
        val page = view.getPage()
        // A missing pager counts as a single page. For example, with page_count "3", pages 1 and 2
        // leave load-more open and page 3 ends it.
        val pageCount = when (bean.pager == null) {
            true -> 1
            false -> bean.pager.page_count.toInt()
        }

        // 列表为空的处理
        when (listBeans.isNullOrEmpty()) {
            // An empty first page clears the list and shows the no_can_change_city empty view; an
            // empty later page just ends load-more.
            true -> if (page == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter, R.string.no_can_change_city)
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }

            // Page 1 replaces the list and later pages append to it. Both cases end load-more once
            // page equals pageCount.
            false -> if (page == 1) {
                adapter.setList(listBeans)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(listBeans)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    /**
     * 点击确认更换城市
     */
    fun changeCity() {
        // Only selectedList[0] is used below, so if several rows are selected, only the first is
        // quoted and sent.
        val selectedList = view.getCanChangeCityAdapter().data.filter { it.selected }
        if (selectedList.isEmpty()) {
            R.string.change_city_tips.showToast()
            return
        }

        // Text is tips_1 + new city name + tips_2 + current cityName.
        val dialogTips =
            R.string.change_city_dialog_tips_1.resIdToString() + selectedList[0].city_name.formatNullString() +
                    R.string.change_city_dialog_tips_2.resIdToString() + cityName
        // The change is sent only after the user confirms. Success shows a toast, sets RESULT_OK
        // and closes the screen; failure shows an error dialog and stays.
        DialogUtils.showNormalDialog(context, dialogTips) {
            val builder = mutableMapOf(
                "city_id" to view.getCityId(),
                "new_city_id" to selectedList[0].city_id.formatNullString()
            )
            model.changeCity(builder.encrypt(), view).subscribeLoading(activity, onSuccess = {
                R.string.change_succeed.showToast()
                view.setResult(RESULT_OK)
                view.back()
            }, onFailed = { _, message -> DialogUtils.showErrorDialog(activity, message) })
        }
    }
}
