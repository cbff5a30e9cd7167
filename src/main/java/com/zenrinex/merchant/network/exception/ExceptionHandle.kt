package com.zenrinex.merchant.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.resIdToString
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    /**
     * The first matching branch wins. Codes 6000 to 6005 are local codes, not HTTP statuses.
     */
    fun handleException(throwable: Throwable): ResponseThrowable {
        var ex: ResponseThrowable
        if (throwable is HttpException) {
            // 401 and 402 keep their HTTP code and share the same message. Any other status except
            // 504 becomes 6000.
            ex = when (throwable.code()) {
                401 -> {
                    ResponseThrowable(throwable, 401, resIdToString(R.string.token_overdue))
                }
                402 -> {
                    ResponseThrowable(throwable, 402, resIdToString(R.string.token_overdue))
                }
                504 -> {
                    ResponseThrowable(throwable, 6004, resIdToString(R.string.no_network))
                }
                else -> {
                    ResponseThrowable(throwable, 6000, resIdToString(R.string.system_busy))
                }
            }
        } else if (throwable is ServerException) {
            // Server-reported errors pass through with their own code, message and errorData.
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
            ex = ResponseThrowable(throwable, 6001, resIdToString(R.string.parsing_exception))
        } else if (throwable is ConnectException
            || throwable is UnknownHostException
        ) {
            // Connection and DNS failures share code 6000 with unexpected HTTP statuses.
            ex = ResponseThrowable(throwable, 6000, resIdToString(R.string.system_busy))
        } else if (throwable is SSLHandshakeException) {
            ex = ResponseThrowable(throwable, 6002, resIdToString(R.string.ssl_exception))
        } else if (throwable is SocketTimeoutException) {
            ex = ResponseThrowable(throwable, 6003, resIdToString(R.string.connection_timeout))
        } else {
            ex = ResponseThrowable(throwable, 6005, resIdToString(R.string.unknown_exception))
        }
        return ex
    }
}
