/*
 * Turns any request failure into a ResponseThrowable that carries an ErrorCode and a localized
 * message, which callers can show or branch on. The type checks run in a fixed order. HTTP status
 * errors come first, then ServerException, parse errors, connection and DNS failures, SSL
 * handshake failures and socket timeouts. Anything else becomes UNKNOWN_EXCEPTION.
 */
package com.zenrinex.merchant.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant.ErrorCode
import com.zenrinex.merchant.extension.resIdToString
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(throwable: Throwable): ResponseThrowable {
        var ex: ResponseThrowable
        // Retrofit raises HttpException for non-2xx statuses; its code() is the HTTP status.
        if (throwable is HttpException) {
            // UNAUTHORIZED (401) and UNAUTHORIZED_RELOGIN (402) keep their HTTP code and share the
            // same message. Any other status except GATEWAY_TIMEOUT (504) becomes SYSTEM_BUSY (6000).
            ex = when (throwable.code()) {
                ErrorCode.UNAUTHORIZED -> {
                    ResponseThrowable(throwable, ErrorCode.UNAUTHORIZED, resIdToString(R.string.token_overdue))
                }
                ErrorCode.UNAUTHORIZED_RELOGIN -> {
                    ResponseThrowable(throwable, ErrorCode.UNAUTHORIZED_RELOGIN, resIdToString(R.string.token_overdue))
                }
                // A 504 is reported as NO_NETWORK with the no_network message, not as a gateway
                // error.
                ErrorCode.GATEWAY_TIMEOUT -> {
                    ResponseThrowable(throwable, ErrorCode.NO_NETWORK, resIdToString(R.string.no_network))
                }
                else -> {
                    ResponseThrowable(throwable, ErrorCode.SYSTEM_BUSY, resIdToString(R.string.system_busy))
                }
            }
        } else if (throwable is ServerException) {
            // The only branch that keeps the thrower's own code, message and errorData; every
            // other branch leaves errorData null.
            ex = ResponseThrowable(
                throwable,
                throwable.code,
                throwable.msg,
                throwable.errorData
            )
        } else if (throwable is JsonParseException
            || throwable is JSONException
            || throwable is ParseException
        ) {
            ex = ResponseThrowable(throwable, ErrorCode.PARSING_EXCEPTION, resIdToString(R.string.parsing_exception))
        } else if (throwable is ConnectException
            || throwable is UnknownHostException
        ) {
            // Connection and DNS failures share SYSTEM_BUSY (6000) with unexpected HTTP statuses.
            ex = ResponseThrowable(throwable, ErrorCode.SYSTEM_BUSY, resIdToString(R.string.system_busy))
        } else if (throwable is SSLHandshakeException) {
            // A failed TLS handshake, for example a rejected certificate, maps to SSL_EXCEPTION.
            ex = ResponseThrowable(throwable, ErrorCode.SSL_EXCEPTION, resIdToString(R.string.ssl_exception))
        } else if (throwable is SocketTimeoutException) {
            // Reported separately from connection failures, with the connection_timeout message.
            ex = ResponseThrowable(throwable, ErrorCode.CONNECTION_TIMEOUT, resIdToString(R.string.connection_timeout))
        } else {
            ex = ResponseThrowable(throwable, ErrorCode.UNKNOWN_EXCEPTION, resIdToString(R.string.unknown_exception))
        }
        return ex
    }
}
