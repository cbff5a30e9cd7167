/*
 * Groups three string status values for cities, each defaulting to an empty string.
 */
package com.zenrinex.merchant.ui.tools.bean

data class CityStatusBean(
    val annualFee: String = "",
    val batchRenewal: String = "",
    val freeCity: String = ""
)
