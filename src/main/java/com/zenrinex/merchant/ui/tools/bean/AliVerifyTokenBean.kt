/*
 * Carries a request id and a certify id, both nullable and empty by default.
 */
package com.zenrinex.merchant.ui.tools.bean

data class AliVerifyTokenBean(
    val requestId:String? = "",
    val certifyId:String? = "",
)
