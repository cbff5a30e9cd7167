/*
 * Pairs a page of project list entries with its pager, defaulting to an empty list and a null
 * pager.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class ProjectManagementBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * Only sort_id is mutable, and only post_status is non-null.
     */
    data class ListBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val goods_type: String? = "",
        val post_status: String = "",
        val price: String? = "",
        val service_image: String? = "",
        val service_time: String? = "",
        var sort_id: String? = "",
        val refuse_reason:String?="",
    )
}
