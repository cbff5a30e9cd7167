/*
 * Drives the exclusive agency city screen: it fetches the city data, pushes each field into the
 * activity, and runs the open or renew operation on that city. getExclusiveAgencyCityData feeds
 * composeExclusiveAgencyCityData, which stores the current city in _cityBean.
 * exclusiveAgencyCityOperation reads that field, so it can run only after a load that found a
 * city. A successful operation reloads the data, so the screen refreshes after each change.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.home.bean.ExclusiveAgencyCityBean
import com.zenrinex.merchant.ui.tools.activity.ExclusiveAgencyCityManageActivity
import com.zenrinex.merchant.utils.DialogUtils

class ExclusiveAgencyCityManagePresenter : BasePresenter<ExclusiveAgencyCityManageActivity>() {

    /**
     * Set only when the response says a city exists, and never cleared: after a later load without
     * a city it still holds the previous one. Reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _cityBean: ExclusiveAgencyCityBean.CityInfoBean

    fun getExclusiveAgencyCityData(requestType: Int) {
        val observer = model.getExclusiveAgencyCityData(view)
        // Only the subscriber differs between the two codes: 1000 uses the default one and 2000
        // drives the activity's multiple-status view. Any other code builds the request but never
        // subscribes to it.
        when (requestType) {
            1000 -> {
                observer.subscribeDefault(activity, onSuccess = {
                    if (it != null) {
                        composeExclusiveAgencyCityData(it)
                    }
                })
            }
            2000 -> {
                observer.subscribeMultipleStatusViewIntact(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = {
                        if (it != null) {
                            composeExclusiveAgencyCityData(it)
                        }
                    }
                )
            }
        }
    }

    private fun composeExclusiveAgencyCityData(bean: ExclusiveAgencyCityBean) {
        view.setAnnualFeeDialog(
            "1" == bean.annualPopup,
            bean.annualPopupText.formatNullString()
        )
        val cityInfo = bean.cityInfo
        // The city block is shown only when cityExist is exactly "1" and cityInfo is present; a
        // null or any other flag hides it.
        if ("1" == bean.cityExist && cityInfo != null) {
            view.getCityView().visible()
            view.setCityName(cityInfo.city_name.formatNullString())
            view.setOpenAnnualFee(cityInfo.amount.formatNullString())
            view.setOpenStatus(cityInfo.status_text.formatNullString())
            view.setOperationButton(cityInfo.status.formatNullString())
            _cityBean = cityInfo
        } else {
            view.getCityView().gone()
        }
    }

    fun exclusiveAgencyCityOperation(operation: Int) {
        var tips = ""
        var toast = ""
        // Operations 1 and 2 build a confirm text from the city name and amount, so a city priced
        // 300 gives a second line ending in 300元. Any other code falls back to a generic prompt.
        when (operation) {
            1 -> {
                tips = "续费城市：${_cityBean.city_name.formatNullString()}\n需要支付：${_cityBean.amount.formatNullString()}元"
                toast = "续费成功"
            }
            2 -> {
                tips = "开通城市：${_cityBean.city_name.formatNullString()}\n需要支付：${_cityBean.amount.formatNullString()}元"
                toast = "开通成功"
            }
            else -> {
                tips = "确定操作吗？"
                toast = "操作成功"
            }
        }
        DialogUtils.showNormalDialog(context, tips) {
            val paramsMap = mutableMapOf<String, String>().apply {
                put("city_id", _cityBean.city_id.formatNullString())
            }
            // Runs only after the user confirms. On success it toasts the message chosen above and
            // reloads with code 1000 rather than 2000. On failure it shows the server message in
            // an error dialog.
            model.exclusiveAgencyCityOperation(paramsMap.encrypt(), view)
                .subscribeLoading(activity, 1200L, onSuccess = {
                    toast.showToast()
                    getExclusiveAgencyCityData(1000)
                }, onFailed = { _, message ->
                    DialogUtils.showErrorDialog(activity, message)
                })
        }
    }
}
