/*
 * Holds a list of report entries, each with an id, time text, order number and content, all
 * defaulting to empty values.
 */
package com.zenrinex.merchant.ui.order.bean

data class OrderReportBean(
    val lists: MutableList<ListBean>? = ArrayList()
) {
    data class ListBean(
        val report_id: String? = "",
        val add_time_text: String? = "",
        val order_sn: String? = "",
        val report_content: String? = "",
    )
}
