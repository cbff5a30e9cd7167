/*
 * Wraps one account's id, name, number and type; accountInfo is null unless supplied.
 */
package com.zenrinex.merchant.ui.tools.bean

data class WithdrawAccountInfoBean(
    val accountInfo: AccountInfoBean? = null
) {
    data class AccountInfoBean(
        val account_id: String? = "",
        val account_name: String? = "",
        val account_no: String? = "",
        val account_type: String? = "",
    )
}
