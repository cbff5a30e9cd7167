package com.zenrinex.merchant.utils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.R

object SwipeRefreshLayoutUtils {
    // 设置刷新样式
    fun setColorSchemeResources(swipeRefreshLayout: SwipeRefreshLayout?, colorResId: Int = R.color.main_color) {
        swipeRefreshLayout?.setColorSchemeResources(colorResId)
    }

    // 显示刷新
    fun showSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.let { refreshLayout ->
            refreshLayout.isEnabled = false
            // isRefreshing is posted so it takes effect after pending layout. isEnabled is already
            // true again by the time the post runs.
            refreshLayout.post {
                refreshLayout.isRefreshing = true
            }
            refreshLayout.isEnabled = true
        }
    }

    // 隐藏刷新
    fun hideSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.let { refreshLayout ->
            // Posted, and checked when it runs, so it also stops a show posted earlier that had
            // not run yet.
            refreshLayout.post {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.isRefreshing = false
                }
            }
        }
    }
}
