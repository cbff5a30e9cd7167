/*
 * Holds notice entries, defaulting to a fresh empty mutable list, plus a notice time.
 */
package com.zenrinex.merchant.ui.home.bean

data class HomeNotificationInfoBean(val lists: MutableList<ListBean>? = mutableListOf(), val notice_time: String? = "") {

    data class ListBean(val id: String? = "", val content: String? = "", val sort_id: String? = "")

}
