/*
 * Holds a nullable list of entries whose count, name and type are all nullable strings.
 */
package com.zenrinex.merchant.ui.tools.bean

data class ChangeMerchantMassagistNumberBean(
    val lists: MutableList<ListBean>? = mutableListOf()
) {

    data class ListBean(
        val count: String? = "",
        val name: String? = "",
        val type: String? = ""
    )
}
