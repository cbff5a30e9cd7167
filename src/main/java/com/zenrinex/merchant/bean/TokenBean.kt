/*
 * Holds a token pair whose two fields are nullable but default to empty strings.
 */
package com.zenrinex.merchant.bean

data class TokenBean(
    val token: String? = "",
    val refresh_token: String? = ""
)
