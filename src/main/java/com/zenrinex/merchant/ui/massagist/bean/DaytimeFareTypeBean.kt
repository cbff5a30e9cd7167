/*
 * Immutable id and name pair, both defaulting to empty strings.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class DaytimeFareTypeBean(
    val id: String = "",
    val daytimeFareTypeName: String = ""
)
