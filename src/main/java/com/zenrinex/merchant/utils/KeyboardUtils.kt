/*
 * Hides the soft keyboard, using either the activity's focused view or a view that is passed in.
 */
package com.zenrinex.merchant.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
 * 软键盘工具
 */
object KeyboardUtils {

    /**
     * 关闭软键盘（当前获得焦点的view）
     */
    fun closeKeyBoard(activity: Activity?) {
        // When nothing has focus, the window's decor view is used instead; if that is null too, or
        // the activity is null, nothing happens.
        activity?.let { closeKeyBoard(it, it.currentFocus ?: it.window?.decorView ?: return) }
    }

    /**
     * 关闭软键盘（指定view）
     */
    fun closeKeyBoard(activity: Activity?, view: View) {
        // If the activity is null or the service is missing, this does nothing.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
