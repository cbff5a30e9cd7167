/*
 * Sets view visibility: visible() shows a view, gone() hides it without keeping its space, and the
 * vararg forms do this for each non-null view.
 */
package com.zenrinex.merchant.extension

import android.view.View

/**
 * 显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏（不占位）
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示多个view，null跳过
 */
fun visible(vararg v: View?) {
    v.forEach { it?.visible() }
}

/**
 * 隐藏多个view，null跳过
 */
fun gone(vararg v: View?) {
    v.forEach { it?.gone() }
}
