/*
 * A page of platform notices: lists holds the items, and pager carries the paging data from
 * PagerBean.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class PlatformInformBean(
        val lists: MutableList<ListBean>? = ArrayList(),
        val pager: PagerBean? = null
) {
    /**
     * id, sort_id and add_time are all kept as strings, not numbers.
     */
    data class ListBean(
            val id: String? = "",
            val content: String? = "", //资讯描述
            val sort_id: String? = "",
            val add_time: String? = "" //日期
    )
}
