/*
 * Declares the balance screen contract: a balance text, a nullable tips list and the status view
 * used for loading states.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface AccountBalanceView {

    fun setBalance(balance: String)

    fun setAccountBalanceTips(list: List<String>?)

    fun getMultipleStatusView(): MultipleStatusView

}
