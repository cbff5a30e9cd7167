/*
 * Holds one page of disbursement records plus paging data; when omitted, the list defaults to
 * empty and the pager to null.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

class DisbursementDetailBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null,
) {
    /**
     * Every field, including amounts and times, is a nullable string defaulting to empty, so
     * arithmetic needs parsing first.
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
    )
}
