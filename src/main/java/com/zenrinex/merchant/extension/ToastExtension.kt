/*
 * Shows a string or a string resource id through ToastUtils, short by default.
 */
package com.zenrinex.merchant.extension

import android.widget.Toast
import com.zenrinex.merchant.utils.ToastUtils

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtils.showToast(this, duration)
}

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtils.showToast(this, duration)
}
