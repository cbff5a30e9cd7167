/*
 * Holds one page of new technician entries: a nullable list, empty by default, plus a nullable
 * PagerBean.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * <pre>
 *     desc   : 新技师入驻
 * </pre>
 */
data class NewMassagistEnterBean(
    val lists: List<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null,
) {
    /**
     * One entry; every field, status included, is a nullable String defaulting to empty.
     */
    data class ListBean(
        val id: String? = "",
        val city: String? = "",
        val massage_name: String? = "",
        val phone: String? = "",
        val we_chat: String? = "",
        val status: String? = "",
    )
}
