/*
 * OkHttp interceptor that passes each call through and logs it only at level BODY: method, URL,
 * response code and then the request headers. The default level is NONE, so nothing is logged
 * until level() is called.
 */
package com.zenrinex.merchant.network.interceptor

import com.zenrinex.merchant.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Description: level为BODY时打印请求日志（方法、地址、返回码和请求头），为NONE时不打印。
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BODY }

    private var level = Level.NONE

    fun level(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // proceed runs before logging so the response code can be shown; if the call throws here,
        // nothing is logged.
        val response = chain.proceed(request)
        if (level == Level.BODY) {
            LogUtils.d("${request.method} ${request.url} -> ${response.code}")
            LogUtils.d(request.headers.toString())
        }
        return response
    }
}
