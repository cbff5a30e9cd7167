/*
 * Groups popup text, a city-exists flag and nested city details; every field is nullable.
 */
package com.zenrinex.merchant.ui.home.bean

data class ExclusiveAgencyCityBean(
    val annualPopup: String? = "",
    val annualPopupText: String? = "",
    val cityExist: String? = "",
    val cityInfo: CityInfoBean? = null
) {
    data class CityInfoBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val amount: String? = "",
        val status: String? = "",
        val status_text: String? = ""
    )
}
