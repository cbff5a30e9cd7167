/*
 * Groups one city's fee record, payment entries, notice strings and popup text; as a plain class
 * it lacks data-class equality and copy.
 */
package com.zenrinex.merchant.ui.tools.bean

class OpenAndRenewalCityBean(
    val cityFeeInfo: CityFeeInfoBean? = null,
    val paymentLists: MutableList<PaymentListBean>? = ArrayList(),
    val noticeLists: MutableList<String>? = ArrayList(),
    val annualPopup: String? = ""
) {
    data class CityFeeInfoBean(
        val fee_type: String? = "",
        val amount: String? = "",
        val city_id: String? = "",
        val city_name: String? = "",
        val expire_time: String? = ""
    )
}
