/*
 * Holds a list of goods projects, each with a selection flag.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistProjectBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
) {
    /**
     * Only check is var, so selection can toggle in place.
     */
    data class ListBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        var check: Boolean = false,
        )
}
