/*
 * Holds one page of invoice records alongside the paging data, with the list defaulting to empty
 * and the pager to null.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class InvoiceDetailBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null,
) {
    /**
     * One invoice entry; the amount stays a string like every other field here.
     */
    data class ListBean(
        val invoice_id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val add_time_text: String? = "",
        val tax_number: String? = "",
        val company_name: String? = "",
        val email: String? = "",
        val amount: String? = "",
    )
}
