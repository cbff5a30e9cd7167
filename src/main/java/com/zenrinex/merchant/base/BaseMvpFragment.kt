/*
 * Fragment version of the MVP base: getPresenter() runs once, when fragmentPresenter or
 * getFragmentPresenter() is first read, and both share that instance afterwards.
 */
package com.zenrinex.merchant.base

import androidx.viewbinding.ViewBinding

/**
 * @dec MVP Fragment基类，Fragment在getPresenter()里创建Presenter并设置view
 */
abstract class BaseMvpFragment<P : BasePresenter<*>, VB : ViewBinding> : BaseFragment<VB>() {

    abstract fun getPresenter(): P

    private val lazyPresenter by lazy { getPresenter() }

    @get:JvmName("fragmentPresenter")
    val fragmentPresenter: P
        get() = lazyPresenter

    fun getFragmentPresenter(): P = lazyPresenter
}
