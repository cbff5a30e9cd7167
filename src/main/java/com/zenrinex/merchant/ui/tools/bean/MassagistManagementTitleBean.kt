/*
 * Holds the title entries, each pairing an active state with its massage count.
 */
package com.zenrinex.merchant.ui.tools.bean

class MassagistManagementTitleBean(
    val lists : List<ListBean>? = ArrayList()
){
    data class ListBean(
        val active_state : String? = "",
        val active_state_name : String? = "",
        val massage_count : String? = "",
        var selected : Boolean = false,
    )
}
