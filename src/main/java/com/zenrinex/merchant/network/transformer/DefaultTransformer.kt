/*
 * Applies the standard threading and response unwrapping to an HttpResponse stream. The request
 * runs on the IO scheduler, and unwrapping with ErrorTransformer runs on a new thread. Results and
 * errors are delivered on the Android main thread.
 */
package com.zenrinex.merchant.network.transformer

import com.zenrinex.merchant.network.response.HttpResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Description: 顶层变换器。
 *
 */

class DefaultTransformer<T> : ObservableTransformer<HttpResponse<T>, T> {
    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        // The order matters. subscribeOn sets where the request starts, and each observeOn moves
        // the steps after it to another scheduler.
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .compose(ErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
