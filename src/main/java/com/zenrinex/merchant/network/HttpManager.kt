/*
 * Builds Retrofit ApiService instances, each over a new OkHttp client, against a base URL taken
 * from a system property or from NetworkConstant. When token handling is on, an interceptor adds a
 * "token" header read from the TokenBean JSON stored in KVCacheUtils.token. An authenticator
 * handles UNAUTHORIZED responses by synchronously posting the stored refresh token to the refresh
 * endpoint. A successful refresh overwrites the stored JSON, and the request is retried with the
 * new header. A null result lets the unauthorized response reach the caller.
 */
package com.zenrinex.merchant.network

import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.bean.RefreshTokenBean
import com.zenrinex.merchant.bean.TokenBean
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.network.api.ApiService
import com.zenrinex.merchant.network.factory.ExGsonConverterFactory
import com.zenrinex.merchant.network.interceptor.HttpLoggingInterceptor
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object HttpManager {
    /** 系统属性名：可把接口地址和文件上传指向别的后台（如本机的替身后台） */
    const val BASE_URL_PROPERTY = "merchant.base.url"

    /** 接口地址：系统属性 BASE_URL_PROPERTY，默认 NetworkConstant.BASE_URL */
    val apiBaseUrl: String get() = System.getProperty(BASE_URL_PROPERTY, NetworkConstant.BASE_URL)

    /**
     * Each call builds a new Retrofit and OkHttpClient; with isAddToken = false the client sends
     * no token header and never attempts a refresh.
     */
    fun getService(
        isAddToken: Boolean = true,
        baseUrl: String = apiBaseUrl,
    ): ApiService =
        getRetrofit(isAddToken, baseUrl).create(ApiService::class.java)


    /**
     * The RxJava3 adapter lets ApiService methods return Rx types, and ExGsonConverterFactory
     * decodes every response body.
     */
    private fun getRetrofit(isAddToken: Boolean, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(isAddToken))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ExGsonConverterFactory.create())
            .build()
    }

    private fun getOkHttpClient(isAddToken: Boolean): OkHttpClient {
        val cacheFile = File(AppApplication.appContext.cacheDir, "cache")
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, kept in the "cache" folder under the
        // app cache directory.
        val cacheSize = 50 * 1024 * 1024L
        val cache = Cache(cacheFile, cacheSize)
        val builder = OkHttpClient.Builder()
        if (isAddToken) {
            // This is added before the logging interceptor, and application interceptors run in
            // the order they are added, so the logged request already carries the token header.
            builder.addInterceptor(addTokenInterceptor())
            builder.authenticator(tokenAuthenticator())
        }
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY)
        builder
            .addInterceptor(loggingInterceptor)
        // Connect, read and write each time out after 60 seconds.
        return builder.cache(cache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }


    private fun addTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            // If nothing is stored, or the stored value is blank, the header is still sent, with
            // an empty value.
            var token = ""
            val mKVCacheToken = KVCacheUtils.token
            if (!mKVCacheToken.isNullOrBlank()) {
                token =
                    JsonUtils.jsonToObj(mKVCacheToken, TokenBean::class.java).token.formatNullString()
            }
            val newRequest =
                originalRequest.newBuilder().addHeader("token", token).build()
            chain.proceed(newRequest)
        }
    }

    /**
     * OkHttp calls this after a challenge response; returning a request retries the call with it,
     * and returning null hands the response back unchanged.
     */
    private fun tokenAuthenticator(): Authenticator {
        return Authenticator { route, response ->
            if (response.code == NetworkConstant.ErrorCode.UNAUTHORIZED) {
                val token = KVCacheUtils.token
                val refreshToken =
                    JsonUtils.jsonToObj(token, TokenBean::class.java).refresh_token.formatNullString()
                // Runs a blocking network call on the same thread that is executing the failed
                // request.
                val newToken = HttpManager.refreshToken(refreshToken)
                if (newToken != null) {
                    // header() replaces the old token header rather than adding a second one. The
                    // follow-up is sent from OkHttp's retry step, so addTokenInterceptor does not
                    // run again, and this value is the one the server receives.
                    response.request.newBuilder().header("token", newToken).build()
                } else null
            } else null
        }
    }


    /**
     * Posts the refresh token to REFRESH_TOKEN and returns the new token. It returns null on
     * UNAUTHORIZED_RELOGIN or on any exception.
     */
    private fun refreshToken(refreshToken: String): String? {
        val map = mutableMapOf<String, String>("refresh_token" to refreshToken)
        val mRequestBody =
            JsonUtils.objToJson(map.encrypt()).toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        var response: Response? = null
        var token: String? = null
        val logging = HttpLoggingInterceptor()
        logging.level(HttpLoggingInterceptor.Level.BODY)
        // A separate client with no token interceptor and no authenticator, so a rejected refresh
        // cannot trigger another refresh.
        val okHttpClient: OkHttpClient =
            OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).addInterceptor(logging)
                .build()
        val call = okHttpClient.newCall(
            Request.Builder().url(apiBaseUrl + NetworkConstant.RequestUrl.REFRESH_TOKEN).post(
                mRequestBody
            ).build()
        )
        try {
            response = call.execute()
            // 402 means the refresh itself was rejected
            token = if (response.code == NetworkConstant.ErrorCode.UNAUTHORIZED_RELOGIN) {
                null
            } else {
                val responseBody = response.body
                val responseBodyStr = responseBody?.string()
                val tokenBean =
                    JsonUtils.jsonToObj(responseBodyStr, RefreshTokenBean::class.java)
                // Saves the whole data object as JSON, the same TokenBean form that both the
                // interceptor and the authenticator read back.
                KVCacheUtils.token = JsonUtils.objToJson(tokenBean.data)
                tokenBean.data.token
            }
        } catch (e: Exception) {
            e.printStackTrace()
            token = null
        } finally {
            // Closes the response on every path, including the relogin branch, where the body is
            // never read.
            response?.close()
        }
        return token
    }
}
