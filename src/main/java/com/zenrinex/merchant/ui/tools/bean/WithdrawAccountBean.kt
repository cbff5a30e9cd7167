/*
 * Holds a mutable list of withdrawal accounts, each carrying an id, name, number, type and type
 * name.
 */
package com.zenrinex.merchant.ui.tools.bean

data class WithdrawAccountBean(
    val lists: MutableList<ListBean>? = mutableListOf()
) {
    data class ListBean(
        val account_id: String? = "",
        val account_name: String? = "",
        val account_no: String? = "",
        val account_type: String? = "",
        val account_type_name: String? = "",
    )
}
