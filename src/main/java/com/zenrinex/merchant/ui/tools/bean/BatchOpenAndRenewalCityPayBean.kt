/*
 * Groups a total amount and expiry text with payment entries, notice texts, per-city amounts and a
 * popup string.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * cityLists defaults to null, while the other lists default to empty.
 */
class BatchOpenAndRenewalCityPayBean(
    val amount:String? = "",
    val expire_time:String? = "",
    val paymentLists:MutableList<PaymentListBean>? = mutableListOf(),
    val noticeLists:MutableList<String>? = mutableListOf(),
    val cityLists:MutableList<CityBean>? = null,
    val annualPopup:String? = "",
) {
    /**
     * Has the same city fields as ListBean but no selection flag.
     */
    data class CityBean(
        val city_id:String? = "",
        val city_name:String? = "",
        val amount:String? = "",
    )
}
