/*
 * Describes one selectable income type; only selected can change after creation.
 */
package com.zenrinex.merchant.ui.tools.bean

data class IncomeTypeItemBean(
    val id: String = "",
    val icon: Int = -1,
    val name: String = "",
    var selected: Boolean = false
)
