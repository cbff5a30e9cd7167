/*
 * Carries a code, message and optional errorData that ExceptionHandle passes through unchanged.
 */
package com.zenrinex.merchant.network.exception

class ServerException(val code: Int,val msg: String,val errorData: String? = null) : RuntimeException()
