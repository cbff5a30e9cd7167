/*
 * Holds one selectable title row; number and selected can change after creation, while status and
 * title cannot.
 */
package com.zenrinex.merchant.ui.tools.bean

data class ChangeMerchantMassagistTitleItemBean(
    val status: String = "",
    val title: String = "",
    var number: String = "",
    var selected: Boolean = false
)
