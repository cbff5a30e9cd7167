/*
 * Declares a screen that exposes its status widget and receives a non-null list of withdraw
 * account beans.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface WithdrawAccountView {
    val multipleStatusView: MultipleStatusView

    fun setWithdrawAccountData(data: List<WithdrawAccountBean.ListBean>)
}
