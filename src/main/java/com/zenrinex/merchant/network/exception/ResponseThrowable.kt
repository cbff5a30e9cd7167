/*
 * Wraps a failure cause with an error code, message and optional errorData.
 */
package com.zenrinex.merchant.network.exception

class ResponseThrowable(throwable: Throwable, val code: Int, val msg: String, val errorData: String? = null) : Exception(throwable)
