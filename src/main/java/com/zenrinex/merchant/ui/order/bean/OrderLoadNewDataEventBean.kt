/*
 * Carries city, keyword, name and order-number filters, each defaulting to an empty string.
 */
package com.zenrinex.merchant.ui.order.bean

data class OrderLoadNewDataEventBean(
    val cityId: String = "",
    val keyword: String = "",
    val massageName: String = "",
    val orderNumber: String = ""
)
