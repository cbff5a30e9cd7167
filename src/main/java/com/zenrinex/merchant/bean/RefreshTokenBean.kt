/*
 * Holds a response with a code, a message and a TokenBean as its data.
 */
package com.zenrinex.merchant.bean

data class RefreshTokenBean(
    val code: String,
    val message: String,
    val data: TokenBean
)
