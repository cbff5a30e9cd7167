/*
 * Holds the randstr and ticket fields parsed from the page's JSON callback. Both fields can be
 * null.
 */
package com.zenrinex.merchant.ui.login.bean

data class VerificationResultBean(
    val randstr: String? = "",
    val ticket: String? = ""
)
