/*
 * Pairs a real-name count and a nickname count as nullable strings.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistRealNameCountBean(
    val realNameCount: String? = "",
    val nickNameCount: String? = "",
)
