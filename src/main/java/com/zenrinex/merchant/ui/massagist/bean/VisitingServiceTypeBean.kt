/*
 * Pairs a visiting service type id with its display name, both defaulting to empty.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class VisitingServiceTypeBean(
    val id: String = "",
    val visitingServiceTypeName: String = "",
)
