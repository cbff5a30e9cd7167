/*
 * Pairs a statistic's title with its value, both non-null strings.
 */
package com.zenrinex.merchant.ui.home.bean

data class HomeMerchantStatisticsDataItemBean(val title: String, val data: String)
