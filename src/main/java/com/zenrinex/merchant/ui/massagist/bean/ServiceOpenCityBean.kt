/*
 * Wraps a nullable, mutable list of cities, each with a selection flag that can change after
 * creation.
 */
package com.zenrinex.merchant.ui.massagist.bean

/**
 * 服务开放城市展示
 */
data class ServiceOpenCityBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
) {
    data class ListBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val city_char: String? = "",
        var selected: Boolean = false
    )
}
