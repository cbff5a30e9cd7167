/*
 * Reports whether the active network is connected, using the deprecated NetworkInfo API. A missing
 * manager or no active network counts as not connected.
 */
package com.zenrinex.merchant.utils

import android.content.Context
import android.net.ConnectivityManager

/*
 * 网络工具
 */
object NetworkUtils {

    /**
     * 是否有网络连接
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnect(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
