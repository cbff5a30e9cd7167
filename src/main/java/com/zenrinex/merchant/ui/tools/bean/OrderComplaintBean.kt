/*
 * Holds one page of order complaints plus paging data from PagerBean; each complaint keeps its
 * times, status and reply as strings.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * Unlike lists, pager defaults to null rather than an empty value.
 */
data class OrderComplaintBean(
    val lists: List<ListBean?>? = ArrayList(),
    val pager: PagerBean? = null
) {
    data class ListBean(
        val add_time: String? = "",
        val desc: String? = "",
        val id: String? = "",
        val massage_name: String? = "",
        val order_sn: String? = "",
        val reply_opinion: String? = "",
        val reply_time: String? = "",
        val status: String? = "",
        val type_id: String? = "",
        val user_id: String? = ""
    )
}
