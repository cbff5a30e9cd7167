/*
 * Turns a stream of HttpResponse wrappers into their data payloads. Any non-200 code, or a missing
 * payload, is raised as a ServerException. Every error reaching the final step, whether thrown
 * here or coming from upstream, is logged and replaced by the result of
 * ExceptionHandle.handleException.
 */
package com.zenrinex.merchant.network.transformer

import com.zenrinex.merchant.network.exception.ExceptionHandle
import com.zenrinex.merchant.network.exception.ServerException
import com.zenrinex.merchant.network.response.HttpResponse
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.LogUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

/**
 * Description: 对 HttpResponse 数据结构的变换。
 *
 */

class ErrorTransformer<T> : ObservableTransformer<HttpResponse<T>, T> {
    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream.map { httpResponse: HttpResponse<T> ->
            if (httpResponse.code != 200 || httpResponse.data == null) {
                throw ServerException(
                    httpResponse.code,
                    httpResponse.message,
                    httpResponse.data?.let { JsonUtils.objToJson(it) } ?: ""
                )
            }
            httpResponse.data!!
        }.onErrorResumeNext(Function { throwable: Throwable ->
            LogUtils.e("ErrorTransformer = $throwable")
            // Upstream errors, such as network failures, pass through this same conversion, so
            // subscribers only see the types that ExceptionHandle produces.
            Observable.error(ExceptionHandle.handleException(throwable))
        })
    }
}
