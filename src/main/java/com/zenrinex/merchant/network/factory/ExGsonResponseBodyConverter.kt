/*
 * Decodes a Retrofit response body in two steps. The text is first read as an HttpResponse
 * envelope. Only when that envelope's code is 200 is the text decoded again into the requested
 * type; any other code returns the envelope itself.
 */
package com.zenrinex.merchant.network.factory

import com.google.gson.Gson
import com.zenrinex.merchant.network.response.HttpResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Converter

class ExGsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) :
        Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // string() consumes the body, so the text is kept here and parsed again as needed.
        val response = value.string()
        try {
            val httpResponse = gson.fromJson(response, HttpResponse::class.java)
            // Non-200 responses are parsed as the generic envelope instead of the target type
            if (httpResponse.code != 200) {
                // httpResponse.javaClass is HttpResponse, so a code of 500 yields an HttpResponse
                // cast unchecked to T.
                return gson.fromJson(response, httpResponse.javaClass) as T
            }
        } catch (ignored: JSONException) {
            ignored.printStackTrace()
        }
        return gson.fromJson(response, type)
    }

}
