/*
 * Fetches the account balance with show_notice set to "1" and pushes the formatted balance and the
 * notice list to AccountBalanceActivity. requestType chooses the subscription: 1000 subscribes
 * plainly, while 2000 routes loading and error states through the activity's multiple status view.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.ui.tools.activity.AccountBalanceActivity
import com.zenrinex.merchant.ui.tools.bean.AccountBalanceBean

class AccountBalancePresenter : BasePresenter<AccountBalanceActivity>() {
    fun getAccountBalanceData(requestType: Int) {
        val params = mutableMapOf(
            "show_notice" to "1"
        )
        val flowable = model.getAccountBalanceData(params.encrypt(),view)
        when(requestType){
            // plain request without a loading view
            1000 -> {
                flowable.subscribeDefault(activity, {
                    it?.let {
                        composeAccountBalanceData(it)
                    }
                })
            }
            // first load driven by the multiple status view
            2000 -> {
                flowable.subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), onSuccess = {
                    it?.let {
                        composeAccountBalanceData(it)
                    }
                })
            }
        }
    }

    /**
     * Inside let, `it` is supplierInfo, so the balance is set only when supplierInfo is non-null,
     * prefixed with ￥. In the with block, `it` is the bean again, and the notice list is passed on
     * even when supplierInfo is missing.
     */
    private fun composeAccountBalanceData(it: AccountBalanceBean) {
        it.supplierInfo?.let {
            view.setBalance("￥${it.balance.formatNullString()}")
        }
        with(view) {
            setAccountBalanceTips(it.noticeLists)
        }
    }
}
