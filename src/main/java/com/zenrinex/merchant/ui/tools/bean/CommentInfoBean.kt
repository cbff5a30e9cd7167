/*
 * Models one page of comment records with its pager, following the same list-plus-pager shape as
 * the city data.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

data class CommentInfoBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
){
    /**
     * One comment row; every field is a nullable string that defaults to empty, so a missing reply
     * can show up as null or as blank.
     */
    data class ListBean(
        val add_time: String? = "",
        val comment_id: String? = "",
        val content: String? = "",
        val mobile: String? = "",
        val name: String? = "",
        val order_sn: String? = "",
        val reply_time_text: String? = "",
        val supplier_reply: String? = "",
        val user_name: String? = ""
    )
}
