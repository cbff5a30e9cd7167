/*
 * Holds a nullable list of records with an optional pager.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * A plain class, so equality is by identity, unlike the data-class ListBean.
 */
class ChangeMerchantMassagistBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null

) {

    /**
     * Every field is a nullable String defaulting to empty, counts such as order_count included.
     */
    data class ListBean(
        val add_time_text: String? = "",
        val back_count: String? = "",
        val city_id: String? = "",
        val city_name: String? = "",
        val finish_time_text: String? = "",
        val headimg: String? = "",
        val id: String? = "",
        val massage_id: String? = "",
        val massage_name: String? = "",
        val massage_phone: String? = "",
        val order_count: String? = "",
        val status: String? = ""
    )
}
