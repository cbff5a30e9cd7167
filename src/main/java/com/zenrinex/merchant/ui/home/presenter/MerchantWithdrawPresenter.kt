/*
 * Fills MerchantWithdrawActivity with balance figures and payout accounts, and validates and
 * submits a withdrawal request. getMerchantWithdrawData chooses how the same model call is
 * subscribed, and composeMerchantWithdrawData maps the supplier info and the account list onto the
 * view. merchantWithdraw reads the amount and the checked account from the view. On success it
 * shows a toast, posts PaySucceedEvent and calls view.back().
 */
package com.zenrinex.merchant.ui.home.presenter

import android.view.View
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.home.activity.MerchantWithdrawActivity
import com.zenrinex.merchant.ui.home.bean.MerchantWithdrawBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.LogUtils

class MerchantWithdrawPresenter : BasePresenter<MerchantWithdrawActivity>() {
    fun getMerchantWithdrawData(requestType: Int) {
        model.getMerchantWithdrawData(view).also {
            // A requestType of 1000 subscribes with subscribeDefault, and 2000 subscribes with the
            // multiple-status view. Any other value attaches no subscriber here, so no result
            // reaches the view.
            when (requestType) {
                1000 -> {
                    it.subscribeDefault(activity, onSuccess = { bean ->
                        bean?.let {
                            composeMerchantWithdrawData(bean)
                        }
                    })
                }

                2000 -> {
                    it.subscribeMultipleStatusViewIntact(activity,
                        view.getMultipleStatusView(),
                        onSuccess = { bean ->
                            bean?.let {
                                composeMerchantWithdrawData(bean)
                            }
                        })
                }
            }
        }
    }

    private fun composeMerchantWithdrawData(bean: MerchantWithdrawBean) {
        bean.supplier_info?.let {
            view.setAccountBalance(it.balance.formatNullString())
            view.setCanWithdrawMoney(it.cash_balance.formatNullString())
            view.setWithdrawOfMoney(it.review_amount.formatNullString())
            view.setAlreadyWithdrawMoney(it.complete_amount.formatNullString())

            // A pending review amount hides the withdraw layout: "12.5" hides it and "0" shows it.
            // Text that toFloat cannot parse is logged, and the layout is shown.
            val reviewAmount = it.review_amount.formatNullString()
            try {
                if (reviewAmount.toFloat() > 0) {
                    view.showWithdrawLayout(false)
                } else {
                    view.showWithdrawLayout(true)
                }
            } catch (e: Exception) {
                LogUtils.e("数字转换异常 = $e")
                view.showWithdrawLayout(true)
            }
        }
        // Supplier info and the account list are applied independently, so either one may be
        // missing without blocking the other.
        bean.account_lists?.let {
            view.setWithdrawAccountType(it)
        }
    }

    fun merchantWithdraw() {
        val withdrawMoney = view.getWithdrawMoney()
        val canWithdrawMoney = view.getCanWithdrawMoney()
        if (withdrawMoney.isBlank()) {
            R.string.withdraw_tips.showToast()
            return
        }

        // Both strings are parsed as Float, and the first failing limit wins. With 80.5 available,
        // "100" exceeds the balance and "0.5" is below the minimum of 1. With 30000 available,
        // "20000" passes and "20000.5" is over the cap. Unparseable text on either side gives
        // data_error.
        try {
            val withdrawAmount = withdrawMoney.toFloat()
            if (withdrawAmount > canWithdrawMoney.toFloat()) {
                R.string.withdraw_deposit_money_overstep_tips.showToast()
                return
            }
            if (withdrawAmount.toDouble() < 1) {
                R.string.withdraw_deposit_money_less_than_tips.showToast()
                return
            }
            if (withdrawAmount.toDouble() > 20000) {
                R.string.withdraw_deposit_money_greater_than_tips.showToast()
                return
            }
        } catch (e: Exception) {
            LogUtils.e("数字类型转换异常 = $e")
            R.string.data_error.showToast()
            return
        }

        val radioButtonId = view.getRadioGroup().checkedRadioButtonId
        // View.NO_ID means no account button is checked. Otherwise the checked button's view id is
        // sent as account_id, so button ids must equal account ids.
        if (View.NO_ID == radioButtonId) {
            R.string.proceeds_account_tips.showToast()
            return
        }

        val params = mutableMapOf<String, String>().apply {
            // The amount is sent as the text the user typed, not as the parsed Float, so "050"
            // goes out as "050".
            put("apply_amount", withdrawMoney)
            put("account_id", "$radioButtonId")
        }.encrypt()

        // Only a successful response posts PaySucceedEvent and leaves the screen. On failure the
        // dialog shows msg, and the screen stays open.
        model.merchantWithdraw(params, view).subscribeLoading(activity, onSuccess = {
            R.string.withdraw_deposit_succeed_tips.showToast()
            PaySucceedEvent().sendMessageEvent()
            view.back()
        },
            onFailed = { code, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            })
    }
}
