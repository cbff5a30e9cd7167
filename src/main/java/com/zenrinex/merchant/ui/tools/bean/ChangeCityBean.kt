/*
 * Groups one city record, a list of notice strings and an annualPopup string; every property is
 * nullable.
 */
package com.zenrinex.merchant.ui.tools.bean

data class ChangeCityBean(
    val cityInfo: CityInfoBean? = null,
    val noticeLists: MutableList<String>? = mutableListOf(),
    val annualPopup: String? = ""
) {

    data class CityInfoBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val amount: String? = ""
    )
}
