/*
 * Converts between dp and pixels and reads the screen size, all from the application context's
 * display metrics.
 */
package com.zenrinex.merchant.extension

import android.util.DisplayMetrics
import com.zenrinex.merchant.app.AppApplication

/**
 * dp转像素px
 */
fun dp2px(dp: Float): Int {
    val scale = AppApplication.appContext.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to nearest for positive values: 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.
    return (dp * scale + 0.5f).toInt()
}

/**
 * 像素px转dp
 */
fun px2dp(px: Float): Int {
    val scale = AppApplication.appContext.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

/**
 * 屏幕宽度 像素
 */
fun getScreenWidth(): Int {
    val dm: DisplayMetrics = AppApplication.appContext.resources.displayMetrics
    return dm.widthPixels
}

/**
 * 屏幕高度 像素
 */
fun getScreenHeight(): Int {
    val dm: DisplayMetrics = AppApplication.appContext.resources.displayMetrics
    return dm.heightPixels
}

/**
 * 获取屏幕分辨率
 */
fun screenPixel(): String {
    val dm: DisplayMetrics = AppApplication.appContext.resources.displayMetrics
    // Formatted as width, " * ", then height, for example 1080 * 2340.
    return dm.widthPixels.toString() + " * " + dm.heightPixels
}

/**
 * 屏幕高度 像素（属性形式；JVM名另取，以免与getScreenHeight()重名）
 */
@get:JvmName("screenHeightPixels")
val screenHeight: Int get() = getScreenHeight()
