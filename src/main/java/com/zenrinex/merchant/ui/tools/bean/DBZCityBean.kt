/*
 * Wraps the list of cities, where each entry holds string fields that default to empty and a
 * selection flag.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * 点播赚中心可操作城市
 */
data class DBZCityBean(
    val lists: List<CityBean>
) {
    /**
     * selected is a var so the UI can toggle it in place, and data-class equality compares it too.
     */
    data class CityBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val count: String? = "",
        // 是否选中
        var selected: Boolean = false
    )
}
