/*
 * Fills the guarantee money screen from one model call and sends a top-up payment through the
 * payment SDK that the server names. getGuaranteeMoneyData drives the multiple-status view and
 * hands the result to composeGuaranteeMoneyData. toTopUpGuaranteeMoney is called later with the
 * payment type picked in the dialog that composeGuaranteeMoneyData set up.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.ui.tools.activity.GuaranteeMoneyActivity
import com.zenrinex.merchant.ui.tools.bean.GuaranteeMoneyBean
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.PayUtils

class GuaranteeMoneyPresenter : BasePresenter<GuaranteeMoneyActivity>() {

    fun getGuaranteeMoneyData() {
        model.getGuaranteeMoneyData(view).subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), onSuccess = {
            if (it != null) {
                composeGuaranteeMoneyData(it)
            }
        })
    }

    private fun composeGuaranteeMoneyData(bean: GuaranteeMoneyBean) {
        val supplierInfo = bean.supplierInfo
        // Balance, default amount and minimum are filled only when supplierInfo is present, but
        // the notices and payment list below are passed even when it is null. For example,
        // minAmount 100 gives the view "100" plus a tip with 100 between the two string resources.
        if (supplierInfo != null) {
            view.setAccountBalance("￥" + supplierInfo.balance.formatNullString())
            view.setInputMoney(supplierInfo.amount.formatNullString())
            view.setMinimumMoney(
                supplierInfo.minAmount.formatNullString(),
                R.string.minimum_top_up_money_tips_1.resIdToString() + supplierInfo.minAmount.formatNullString() + R.string.yuan.resIdToString()
            )
        }
        view.setGuaranteeMoneyTips(bean.noticeLists)
        view.initSelectPaymentPatternDialog(bean.paymentLists)
    }

    fun toTopUpGuaranteeMoney(bean: PaymentListBean) {
        val params = mutableMapOf<String, String>().apply {
            put("pay_type", bean.pay_type.formatNullString())
            // The amount is the text currently in the view's input field, sent as is.
            put("amount", view.getInputMoney())
        }
        model.guaranteeMoneyPay(params.encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                if (it != null) {
                    view.setActualPayMoney(it.amount.formatNullString())
                    val prepayMoneyBean = it.prepay
                    if (prepayMoneyBean != null) {
                        // The pay type in the response, not the one sent, picks the SDK. Only the
                        // Alipay path reports success back through paySucceed. An unknown type or
                        // missing prepay data leaves nothing done after the actual amount is
                        // shown.
                        when (it.pay_type.formatNullString()) {
                            "alipay_app" -> {
                                PayUtils.aliPay(activity, prepayMoneyBean.prepay_id.formatNullString(), view) {
                                    view.paySucceed()
                                }
                            }
                            "weixin_app" -> {
                                PayUtils.wechatPay(context, prepayMoneyBean)
                            }
                        }
                    }
                }
            }, onFailed = { _, message ->
                DialogUtils.showErrorDialog(activity, message)
            })
    }
}
