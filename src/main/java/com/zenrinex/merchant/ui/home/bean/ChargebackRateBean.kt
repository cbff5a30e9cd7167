/*
 * Holds a refund rate as a nullable string, null by default.
 */
package com.zenrinex.merchant.ui.home.bean

data class ChargebackRateBean(
    val refund_rate: String? = null
)
