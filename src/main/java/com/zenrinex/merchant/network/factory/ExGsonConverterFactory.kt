/*
 * Retrofit converter factory that hands every response body to ExGsonResponseBodyConverter with
 * one shared Gson.
 */
package com.zenrinex.merchant.network.factory

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Description: 用ExGsonResponseBodyConverter解析返回数据的Converter.Factory。
 */
class ExGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * No type is ever declined, so this factory claims every response body Retrofit asks it about.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ExGsonResponseBodyConverter<Any>(gson, type)

    companion object {
        // Each call builds a new factory with a default Gson.
        fun create(): ExGsonConverterFactory = ExGsonConverterFactory(Gson())
    }
}
