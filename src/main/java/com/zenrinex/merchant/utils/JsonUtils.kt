/*
 * Shares one lazily created Gson instance for turning objects into JSON and back, including
 * generic lists.
 */
package com.zenrinex.merchant.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {

    /**
     * Public so that the inline reified jsonToList can use it from call sites.
     */
    val gson by lazy { Gson() }

    /**
     * 对象转为Json
     */
    fun objToJson(any: Any): String =
        gson.toJson(any)

    /**
     * json转为 对象
     */
    fun <T> jsonToObj(json: String?, clazz: Class<T>): T =
        gson.fromJson(json, clazz)

    /**
     * json集合转为集合对象
     */
    inline fun <reified T> jsonToList(jsonArr: String): MutableList<T> =
        gson.fromJson(jsonArr, object : TypeToken<MutableList<T>>(){}.type)
}
