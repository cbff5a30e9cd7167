/*
 * Loads the annual fee status into the view and starts payment for it. getAnnualFeeData drives the
 * multiple-status view and passes non-null data to composeAnnualFeeData, which fills in expiry,
 * amount and operation state and builds the payment-method dialog from the returned list.
 * toAnnualFeePay then takes a chosen method, requests an order and hands the prepay data to
 * PayUtils for Alipay or WeChat.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.bean.AnnualFeeBean
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.PayUtils

class AnnualFeePresenter : BasePresenter<AnnualFeeActivity>() {

    fun getAnnualFeeData() {
        model.getAnnualFeeData(view).subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(),
                onSuccess = {
                    if (it != null) {
                        composeAnnualFeeData(it)
                    }
                })
    }

    private fun composeAnnualFeeData(bean: AnnualFeeBean) {
        val annualInfo = bean.annualInfo
        if (annualInfo != null) {
            view.setAnnualFeeExpirationDate(formatNullString(annualInfo.service_fee_expire_text))
            view.setAnnualFee(formatNullString(annualInfo.amount) + resIdToString(R.string.yuan))
            // The first flag is true when there is no expiry text; the second is true when the fee
            // type is "1".
            view.setAnnualFeeOperation(annualInfo.service_fee_expire_text.isNullOrEmpty(), "1" == formatNullString(annualInfo.type))
        }
        // Runs even when annualInfo is null; a null payment list is passed as an empty one.
        view.initSelectPaymentPatternDialog(bean.paymentLists.orEmpty())
    }

    fun toAnnualFeePay(bean: PaymentListBean) {
        // Only the chosen pay_type is sent, encrypted.
        val map = mutableMapOf("pay_type" to formatNullString(bean.pay_type))

        model.annualFeePay(map.encrypt(), view).subscribeLoading(activity,
                onSuccess = {
                    if (it != null) {
                        view.setActualPayMoney(formatNullString(it.amount))
                        val prepay = it.prepay
                        if (prepay != null) {
                            val payType = formatNullString(it.pay_type)
                            // Alipay gets only prepay_id and calls paySucceed when it completes;
                            // WeChat gets the whole prepay object and no callback here. Any other
                            // pay_type, or a missing prepay, only updates the displayed amount.
                            if (payType == "alipay_app") PayUtils.aliPay(activity, formatNullString(prepay.prepay_id), view) { view.paySucceed() }
                            else if (payType == "weixin_app") PayUtils.wechatPay(context, prepay)
                        }
                    }
                },
                onFailed = { _, msg -> DialogUtils.showErrorDialog(activity, msg) })

    }
}
