/*
 * Holds one page of sign entries plus a PagerBean, built the same way as the other list beans.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class SignInfoBean(val lists: MutableList<ListBean>? = mutableListOf(), val pager: PagerBean? = null) {
    /**
     * An omitted field becomes an empty string, but a field passed as null stays null, so readers
     * must handle both.
     */
    data class ListBean(
        val add_time: String? = "",
        val fraction: String? = "",
        val headimg: String? = "",
        val massage_id: String? = "",
        val name: String? = "",
        val sign_id: String? = "",
        val time_txt: String? = "",
        val distance: String? = "",
        val address: String? = ""
    )
}
