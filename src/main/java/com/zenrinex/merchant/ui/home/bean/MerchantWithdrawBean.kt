/*
 * Models withdrawal data: a payout account list that defaults to empty, and a nullable supplier
 * summary of balance and amount figures.
 */
package com.zenrinex.merchant.ui.home.bean

/**
 * description: 提现
 */
data class MerchantWithdrawBean(
    val account_lists: MutableList<AccountBean>? = arrayListOf(),
    val supplier_info : SupplierInfoBean ? = null,
){

    /**
     * Amounts are kept as strings, so any arithmetic needs parsing first.
     */
    data class SupplierInfoBean(
    val balance: String? = "",
    val cash_balance: String? = "",
    val account_id: String? = "",
    val complete_amount: String? = "",
    val review_amount: String? = "",
)

    data class AccountBean(
        val account_id: String? = "",
        val account_no: String? = "",
        val account_type: String? = "",
        val account_type_name :String? = "",
    )

}
