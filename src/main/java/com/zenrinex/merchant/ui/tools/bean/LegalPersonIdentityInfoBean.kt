/*
 * Immutable name and ID-number pair; both strings are nullable and empty by default.
 */
package com.zenrinex.merchant.ui.tools.bean

data class LegalPersonIdentityInfoBean(

    val Name: String? = "",

    val IdNum: String? = ""

)
