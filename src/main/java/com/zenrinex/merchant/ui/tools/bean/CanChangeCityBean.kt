/*
 * Holds a nullable list of city entries plus an optional pager.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class CanChangeCityBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null
) {
    /**
     * Only selected is mutable; toggling it changes equals and hashCode.
     */
    data class ListBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val amount: String? = "",
        var selected: Boolean = false
    )
}
