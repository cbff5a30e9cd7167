/*
 * Holds a list of cities, each with a massage count.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MerchantEnterCityBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
) {
    /**
     * Only selected is var, starting false, so a city can be marked in place.
     */
    data class ListBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val massage_count: String? = "",
        var selected: Boolean = false
    )
}
