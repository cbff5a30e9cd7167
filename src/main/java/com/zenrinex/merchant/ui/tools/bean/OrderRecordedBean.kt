/*
 * Models one page of order records as a list of entries plus optional paging data.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

class OrderRecordedBean(
    val lists: MutableList<ListBean> = ArrayList(),
    val pager: PagerBean? = null
) {

    /**
     * Each field is a nullable string defaulting to empty, amounts included.
     */
    data class ListBean(
        val id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val bill_add_time_text: String? = "",
        val pay_type_text: String? = "",
        val bill_type_text: String? = "",
        val bill_amount: String? = ""
    )
}
