/*
 * One selectable entry; its text fields default to empty, and only selected can change.
 */
package com.zenrinex.merchant.ui.order.bean

data class ChangeMassagistBean(
    val distance: String? = "",
    val headimg: String? = "",
    val massage_id: String? = "",
    val name: String? = "",
    var selected: Boolean = false
)
