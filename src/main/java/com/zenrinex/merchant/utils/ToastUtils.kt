/*
 * Shows a toast with a custom layout from either a literal string or a string resource. Both
 * public overloads lead into getToast, which inflates the view with the application context and
 * pins it to the bottom, raised by a dimension resource.
 */
package com.zenrinex.merchant.utils

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.AppApplication

object ToastUtils {

    /**
     * 内容
     * 时长
     */
    fun showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {

        getToast(content, null, duration)
    }

    /**
     * 资源id
     * 时长
     */
    fun showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {

        getToast(null, resId, duration)
    }

    /**
     * Toast功能
     */
    private fun getToast(content: String?, @StringRes resId: Int?, duration: Int) {
        val toastView = View.inflate(AppApplication.appContext, R.layout.layout_toast_view, null)

        val tipsView = toastView.findViewById<AppCompatTextView>(R.id.tv_content)
        // A non-null content wins; otherwise the resource id is resolved, and with neither the
        // text becomes null.
        tipsView.text = content ?: if (resId != null) AppApplication.appContext.resources.getString(resId) else null

        val toast = Toast(AppApplication.appContext)
        toast.setView(toastView)
        toast.setDuration(duration)
        toast.setGravity(Gravity.BOTTOM, 0, AppApplication.appContext.resources.getDimensionPixelOffset(R.dimen.dp_110))
        toast.show()
    }
}
