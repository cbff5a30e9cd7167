/*
 * Wraps a mutable list of city entries, each with a changeable selected flag.
 */
package com.zenrinex.merchant.ui.order.bean

data class OrderCityListBean(
    val lists: MutableList<ListBean>? = arrayListOf()
) {

    data class ListBean(
        val city_id: String? = "",
        val city_name: String? = "",
        var selected: Boolean = false
    )
}
