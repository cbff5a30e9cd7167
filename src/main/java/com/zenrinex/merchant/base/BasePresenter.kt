/*
 * Gives presenters their screen and one lazily built AppModel. The view must be set via setView or
 * the setter before any read, since the getter throws while unset. activity returns a Fragment's
 * host through requireActivity() and otherwise casts the view to Activity; context returns that
 * activity.
 */
package com.zenrinex.merchant.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.zenrinex.merchant.network.model.AppModel

/**
 * @dec Presenter基类：持有页面（Activity或Fragment）和数据层AppModel
 */
abstract class BasePresenter<V : LifecycleOwner> {

    private var _view: V? = null

    /** 页面，由页面在getPresenter()里设置；读作view，也可写作setView()/getView() */
    @get:JvmName("view")
    @set:JvmName("view")
    var view: V
        get() = _view!!
        set(value) {
            _view = value
        }

    fun setView(view: V) {
        this.view = view
    }

    fun getView(): V = view

    @get:JvmName("model")
    val model: AppModel by lazy { AppModel() }

    fun getModel(): AppModel = model

    /** Fragment页面取其所在的Activity */
    val activity: Activity
        get() = when (val v = view) {
            is Fragment -> v.requireActivity()
            else -> v as Activity
        }

    val context: Context?
        get() = activity
}
