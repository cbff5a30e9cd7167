/*
 * Holds one page of income records: a list of entries plus the paging data that goes with it.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class IncomeDetailsBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null,
) {
    /**
     * One income entry; every field is a nullable string that defaults to empty, the amount and
     * balance included.
     */
    data class ListBean(
        val id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val income_amount: String? = "",
        val income_time_text: String? = "",
        val desc: String? = "",
        val income_type: String? = "",
        val settle_account_type: String? = "",
        val income_type_text: String? = "",
        val show_order_sn: String? = "",
        val deduction_reason: String? = "",
        val show_desc: String? = "",
        val balance: String? = "",
    )
}
