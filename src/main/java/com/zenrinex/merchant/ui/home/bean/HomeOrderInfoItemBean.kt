/*
 * Pairs an order title and count string with an integer icon.
 */
package com.zenrinex.merchant.ui.home.bean

data class HomeOrderInfoItemBean(val title: String, val icon: Int, val number: String)
