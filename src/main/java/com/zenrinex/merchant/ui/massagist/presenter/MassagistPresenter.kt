/*
 * Loads a filtered, paged list of massagists into the fragment's adapter, and can switch a single
 * massagist between online and offline. Every request reads its filters and the current page from
 * the view, encrypts the parameter map and passes it to the model. The subscription helper for
 * each result is picked by a request code. Except when loading more, a successful list load also
 * fetches the entered-city list and the real-name counts, which fill the fragment's popup windows.
 * The page number and the adapter live in the view and are shared by every method here.
 */
package com.zenrinex.merchant.ui.massagist.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.massagist.bean.MassagistListInfoBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistRealNameCountBean
import com.zenrinex.merchant.ui.massagist.bean.MerchantEnterCityBean
import com.zenrinex.merchant.ui.massagist.fragment.MassagistFragment
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.LogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class MassagistPresenter : BasePresenter<MassagistFragment>() {

    /**
     * 获取按摩师列表
     * 首先进行参数加密，然后请求接口，网络结果进行回调
     */
    fun getMassagistListData(requestType: Int) {
        // All values are read from the view at call time, so the fragment must update its filters
        // and page before calling. The page is sent as a string.
        val params = mutableMapOf(
            "city_id" to view.getCityId(),
            "massage_mobile" to view.getMassagistPhone(),
            "massage_name" to view.getMassagistName(),
            "name_type" to view.getNameType(),
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )
        val entiretyDataObservable =
            model.getMassagistListData(params.encrypt(), view)
        // The code picks the subscriber: 1000 default, 2000 multiple-status view, 3000
        // swipe-to-refresh and 4000 load-more.
        when (requestType) {
            1000 -> {
                entiretyDataObservable.subscribeDefault(activity, { data: MassagistListInfoBean? ->
                    loadOtherData()
                    data?.let { bean -> composeMassagistListInfo(bean) }
                })
            }
            2000 -> {
                entiretyDataObservable.subscribeMultipleStatusViewFirst(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = { data: MassagistListInfoBean? ->
                        loadOtherData()
                        data?.let { bean -> composeMassagistListInfo(bean) }
                    })
            }
            3000 -> {
                entiretyDataObservable.subscribeSwipeRefreshLayoutRefresh(activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = { data: MassagistListInfoBean? ->
                        loadOtherData()
                        data?.let { bean -> composeMassagistListInfo(bean) }
                    })
            }
            // Load-more skips loadOtherData, so the city and real-name popups refresh only on the
            // other request codes. On failure the message is toasted and the view's
            // setPageSubtract is called.
            4000 -> {
                entiretyDataObservable.subscribeLoadMore(activity,
                    view.getMassagistAdapter(),
                    { data: MassagistListInfoBean? ->
                        data?.let { bean -> composeMassagistListInfo(bean) }
                    }
                ) { code: Int, msg: String ->
                    msg.showToast()
                    view.setPageSubtract()
                }
            }
        }
    }

    /**
     * The rows are placed by comparing the view's page with the server's page count. For example,
     * page 1 of 1 replaces the list and ends load-more with loadMoreEnd(true), while page 3 of 3
     * appends and calls loadMoreEnd(). An empty first page clears the list and shows an empty
     * view, and an empty later page only ends load-more.
     */
    private fun composeMassagistListInfo(bean: MassagistListInfoBean) {
        val lists = bean.lists
        val adapter = view.getMassagistAdapter()
        val page = view.getPage()
        // A missing pager is treated as a single page, so a first page with data also ends
        // load-more.
        val totalPage = if (bean.pager != null) bean.pager.page_count.toInt() else 1
        if (!lists.isNullOrEmpty()) {
            //有数据
            if (page == 1) {
                adapter.setList(lists)
                if (page == totalPage) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(lists)
                if (page == totalPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            //没有数据
            if (page == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(
                    context,
                    adapter,
                    textHeightResId = R.dimen.dp_100,
                    backgroundResId = R.drawable.shape_radius_d10_white,
                    textMarginStartResId = R.dimen.dp_15,
                    textMarginEndResId = R.dimen.dp_15
                )
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }


    /**
     * 加载其他需要进行的请求
     * */
    private fun loadOtherData() {
        getMerchantEnterCity()
        getMassagistRealNameCount()
    }

    /**
     * 获取商家进驻市
     * */
    private fun getMerchantEnterCity() {
        val observable = model.getMerchantEnterCity(view)
        observable.subscribeDefault(activity, { data: MerchantEnterCityBean? ->
            if (data != null) {
                val list = data.lists
                if (!list.isNullOrEmpty()) {
                    var allNumber = 0
                    try {
                        for (listBean in list) {
                            // The per-city counts are summed, so "3" and "5" give 8. A null or
                            // non-numeric count throws, the loop stops, and the total up to that
                            // entry is kept and logged.
                            allNumber += listBean.massage_count!!.toInt()
                        }
                    } catch (e: Exception) {
                        LogUtils.e("类型装换错误 = $e")
                    }
                    //添加"全部"选项
                    list.add(
                        0,
                        MerchantEnterCityBean.ListBean(
                            "0",
                            resIdToString(R.string.all),
                            allNumber.toString(),
                            false
                        )
                    )
                    // Each entry is marked selected only when its city_id equals the view's
                    // current city id. If that id is "0", the inserted "All" entry is the one
                    // selected.
                    for (listBean in list) {
                        listBean.selected = view.getCityId() == listBean.city_id
                    }
                    view.initEnterCityPopupWindow(list)
                }
            }
        }) { code: Int, msg: String -> }
    }

    /**
     * 获取实名与非实名按摩师人数
     * */
    private fun getMassagistRealNameCount() {
        // These are the same filters as the list request, without paging or name_type, so the
        // counts match the current search.
        val params = mutableMapOf(
            "city_id" to view.getCityId(),
            "massage_mobile" to view.getMassagistPhone(),
            "massage_name" to view.getMassagistName()
        )
        val entiretyDataObservable =
            model.getMassagistRealNameCount(params.encrypt(), view)
        entiretyDataObservable.subscribeDefault(activity, { data: MassagistRealNameCountBean? ->
            data?.let {
                // Each label is built as a prefix string, then the count (formatted by
                // formatNullString), then the "people" string.
                view.initRealNamePopupWindow(
                    resIdToString(R.string.real_name_exhibition) + data.realNameCount.formatNullString() + resIdToString(
                        R.string.people
                    ),
                    resIdToString(R.string.not_real_name_exhibition) + data.nickNameCount.formatNullString() + resIdToString(
                        R.string.people
                    )
                )
            }
        }) { code: Int, msg: String -> }
    }

    /**
     * 变更按摩师在线状态
     * */
    fun changeMassagistOrderStatus(position: Int) {
        val massagistAdapter = view.getMassagistAdapter()
        val bean = massagistAdapter.data[position]
        // Status "4" means the massagist is offline, so the dialog asks to bring them online. Any
        // other status asks to take them offline.
        val title = if ("4" == bean.status) {
            resIdToString(R.string.confirm_online) +
                    "【${bean.name}】" + resIdToString(
                R.string.massagist_confirm_tops
            )
        } else {
            resIdToString(R.string.confirm_offline) +
                    "【${bean.name}】" + resIdToString(
                R.string.massagist_confirm_tops
            )
        }

        DialogUtils.showNormalDialog(context, title) {
            //要上线变为5，要下线变为4
            var status = "4"
            if ("4" == bean.status) {
                status = "5"
            }
            val params =
                mutableMapOf("massage_id" to bean.massage_id.formatNullString(), "status" to status)
            val observable = model.changeMassagistOrderStatus(params.encrypt(), view)
            observable.subscribeLoading(activity, onSuccess = { data: Any? ->
                if ("4" == status) {
                    R.string.offline_offline.showToast()
                } else {
                    R.string.online_succeed.showToast()
                }
                bean.status = status
                massagistAdapter.setData(position, bean)
                //同步首页数据
                sendMessageEvent(HomeRefreshEvent())
            }) { code: Int, msg: String ->
                DialogUtils.showErrorDialog(activity, msg)
            }
        }
    }
}
