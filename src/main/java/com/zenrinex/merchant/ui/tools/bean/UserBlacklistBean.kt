/*
 * Holds blacklisted user entries alongside a PagerBean, which stays null unless supplied.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class UserBlacklistBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null
) {
    /**
     * Every field defaults to an empty string but remains nullable.
     */
    data class ListBean(
            val id: String? = "",
            val add_time: String? = "",
            val mobile: String? = "",
            val remark: String? = "",
    )
}
