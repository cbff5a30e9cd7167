/*
 * Holds one page of massagist management results: a nullable list of ListBean rows and PagerBean
 * paging data. The list defaults to an empty ArrayList and the pager defaults to null.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class MassagistManagementBean(
    val lists : List<ListBean>? = ArrayList<ListBean>(),
    val pager : PagerBean? = null
){
    /**
     * Every field is a nullable String that defaults to empty, so counts such as order_count and
     * back_count arrive as text and must be parsed by callers.
     */
    data class ListBean(
        val active_state: String? = "",
        val active_state_name: String? = "",
        val apply_type: String? = "",
        val authenticate_time: String? = "",
        val back_count: String? = "",
        val city_id: String? = "",
        val city_name: String? = "",
        val headimg: String? = "",
        val health_time: String? = "",
        val massage_id: String? = "",
        val name: String? = "",
        val order_count: String? = "",
        val sign_time: String? = "",

        )
}
