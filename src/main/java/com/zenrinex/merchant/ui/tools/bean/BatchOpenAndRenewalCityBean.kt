/*
 * Holds a page of city entries with amounts, plus paging data from PagerBean.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * lists defaults to null rather than an empty list.
 */
class BatchOpenAndRenewalCityBean(
    val lists:MutableList<ListBean>? = null,
    val pager: PagerBean? = null
) {
    /**
     * selected is the only var, so an entry's selection can be toggled in place.
     */
    data class ListBean(
        val city_id:String? = "",
        val city_name:String? = "",
        val amount:String? = "",
        var selected:Boolean = false,
    )
}
