/*
 * Holds one page of massagist popularize entries: a nullable list of ListBean rows, which defaults
 * to empty, and paging data, which defaults to null.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

class MassagistPopularizeBean(
    val lists: List<ListBean>? = ArrayList<ListBean>(),
    val pager: PagerBean? = null
) {
    /**
     * Each field is a nullable String defaulting to empty when omitted, so order_count is text
     * rather than a number.
     */
    data class ListBean(
        val massage_id: String? = "",
        val headimg_path: String? = "",
        val name_type: String? = "",
        val city_id: String? = "",
        val promotion_type: String? = "",
        val order_count: String? = "",
        val massage_name: String? = "",
        val city_name: String? = "",
        val open_tips: String? = "",
    )
}
