/*
 * Wraps laid-out content and can swap it for a generated status panel. showStatus hides each
 * visible child, remembering it in hiddenViews, then adds one full-size panel with an optional
 * spinner, a text and an optional retry click. showContent removes the panel and makes only the
 * remembered children visible again. At most one panel exists at a time, because every show call
 * removes the previous panel first.
 */
package com.zenrinex.merchant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.zenrinex.merchant.R

/**
 * 多状态布局：包住布局里写的内容，按需显示 内容 / 加载中 / 空数据 / 出错 / 无网络。
 * 显示状态时隐藏当时可见的内容view，showContent()时再把它们显示回来。
 * 空数据、出错、无网络时点击状态区域触发重试。
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var statusView: View? = null
    /**
     * Holds only children that this view itself set to GONE, so children the caller had hidden
     * stay hidden after showContent.
     */
    private val hiddenViews = mutableListOf<View>()
    private var onRetryClickListener: OnClickListener? = null

    fun setOnRetryClickListener(listener: OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showContent() {
        removeStatusView()
        hiddenViews.forEach { it.visibility = View.VISIBLE }
        hiddenViews.clear()
    }

    fun showLoading() = showStatus(R.string.multiple_status_loading, true, false)

    fun showEmpty() = showStatus(R.string.multiple_status_empty, false, true)

    fun showError() = showStatus(R.string.multiple_status_error, false, true)

    fun showNoNetwork() = showStatus(R.string.multiple_status_no_network, false, true)

    private fun showStatus(@StringRes textResId: Int, loading: Boolean, retry: Boolean) {
        removeStatusView()
        // This runs after the old panel is removed, so the panel never enters the list. On a
        // second status call the children are already GONE, and hiddenViews still holds them from
        // the first call, without duplicates.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                child.visibility = View.GONE
                hiddenViews.add(child)
            }
        }
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            if (loading) addView(ProgressBar(context))
            addView(TextView(context).apply { setText(textResId) })
            // The listener is read at click time, so one set after the panel appears still
            // applies; with no listener set, the click does nothing.
            if (retry) setOnClickListener { onRetryClickListener?.onClick(it) }
        }
        statusView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun removeStatusView() {
        statusView?.let { removeView(it) }
        statusView = null
    }
}
