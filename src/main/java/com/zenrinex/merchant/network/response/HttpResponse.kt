package com.zenrinex.merchant.network.response

import com.google.gson.annotations.SerializedName

/**
 * Description: 接口返回的统一数据结构 {code, msg, data}，code为200时data是请求的数据。
 */
class HttpResponse<T>(
    val code: Int,
    @SerializedName(value = "msg", alternate = ["message"])
    val message: String,
    val data: T?
)
