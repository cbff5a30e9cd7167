/*
 * Holds a list of log entries, each with an id, action name and time, all defaulting to empty
 * values.
 */
package com.zenrinex.merchant.ui.order.bean

data class OrderLogBean(
    val lists: MutableList<ListBean>? = ArrayList()
) {
    data class ListBean(
        val log_id: String? = "",
        val action_name: String? = "",
        val add_time: String? = "",
    )
}
