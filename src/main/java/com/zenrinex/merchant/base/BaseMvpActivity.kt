/*
 * Base for MVP activities: getPresenter() runs once, on first use of either accessor, and both
 * then return that one instance; a null return throws there.
 */
package com.zenrinex.merchant.base

import androidx.viewbinding.ViewBinding

/**
 * @dec MVP页面基类，页面在getPresenter()里创建Presenter并设置view
 */
abstract class BaseMvpActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<VB>() {

    abstract fun getPresenter(): P?

    private val lazyPresenter by lazy { getPresenter()!! }

    @get:JvmName("activityPresenter")
    val activityPresenter: P
        get() = lazyPresenter

    fun getActivityPresenter(): P = lazyPresenter
}
