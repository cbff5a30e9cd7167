/*
 * Models one page of city records with its pager; every field has an empty or null default, so an
 * instance can be built from any subset of arguments.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class CityManageBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
){
    /**
     * One city row; each field is a nullable string that defaults to empty, so readers must handle
     * both null and blank values.
     */
    data class ListBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val amount: String? = "",
        val supplier_city_phone: String? = "",
        val expire_time: String? = "",
        val supplier_city_amount: String? = "",
        val status: String? = "",
        val status_text: String? = ""
    )
}
