/*
 * Immutable pair of certification name and image strings; both are nullable and empty by default.
 */
package com.zenrinex.merchant.ui.tools.bean

data class MassagistCertificationListItemBean(

    val certificationName: String? = "",

    val certificationImage: String? = "",

)
