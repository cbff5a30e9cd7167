/*
 * A flat list of manual entries with only id and title, without category grouping.
 */
package com.zenrinex.merchant.ui.tools.bean

data class OperationManualSearchAndAllBean(
    val lists: List<ListBean?>? = ArrayList()
) {
    data class ListBean(
        val id: String? = "",
        val title: String? = ""
    )
}
