/*
 * Holds one page of refund entries together with its PagerBean, as plain immutable data classes
 * with no behaviour of their own.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.GoodsBean
import com.zenrinex.merchant.bean.PagerBean

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; an explicit
 * null still overrides the empty-list default.
 */
data class RefundManagementBean(val lists: MutableList<ListBean>? = mutableListOf(), val pager: PagerBean? = null) {
    /**
     * Amounts, fees, ids and statuses are all kept as raw strings, and nothing here parses or
     * checks them.
     */
    data class ListBean(
        val add_time: String? = "",
        val back_id: String? = "",
        val format_status_back: String? = "",
        val goods: MutableList<GoodsBean> ? = mutableListOf(),
        val massage_id: String? = "",
        val massage_type: String? = "",
        val name: String? = "",
        val order_amount: String? = "",
        val order_type: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val shipping_fee: String? = "",
        val status_back: String? = "",
        val status_refund: String? = "",
        val user_id: String? = ""
    )
}
