/*
 * Builds the "no data" view for a BaseQuickAdapter list by inflating a shared layout, setting its
 * text and then applying only the style overrides the caller passed. Each optional resource id
 * uses -1 to mean "not given", so a caller can change a single property and leave the layout's own
 * values for the rest. The finished view is always handed to the adapter as its empty view.
 */
package com.zenrinex.merchant.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString

object RecyclerViewAdapterUtils {
    /**
     * 添加空布局
     * textResId: 空布局文本，默认无数据
     * textHeightResId: 空布局文本高度，默认45dp
     */
    fun addEmptyView(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>,
        textResId: Int = R.string.non_data,
        textHeightResId: Int = -1,
        backgroundResId: Int = -1,
        textMarginStartResId: Int = -1,
        textMarginEndResId: Int = -1,
        textColorResId: Int = -1,
        textSizeResId: Int = -1,
    ) {
        // With a null context nothing is inflated, and the adapter keeps whatever empty view it
        // already had.
        context?.let {
            val emptyView = LayoutInflater.from(it).inflate(R.layout.layout_rv_empty_view, null)
            val emptyViewText = emptyView.findViewById<AppCompatTextView>(R.id.text)
            emptyViewText.text = textResId.resIdToString()
            // New layout params are built only when a height or a margin was passed; otherwise the
            // layout file's own params stay in place. When only a margin is given, the height
            // falls back to dp_45.
            if (textHeightResId != -1 || textMarginStartResId != -1 || textMarginEndResId != -1) {
                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (textHeightResId != -1) {
                        textHeightResId.dimenResToInt()
                    } else {
                        R.dimen.dp_45.dimenResToInt()
                    },
                )
                if (textMarginStartResId != -1) {
                    layoutParams.marginStart = textMarginStartResId.dimenResToInt()
                }
                if (textMarginEndResId != -1) {
                    layoutParams.marginEnd = textMarginEndResId.dimenResToInt()
                }
                emptyViewText.layoutParams = layoutParams
            }
            if (backgroundResId != -1) {
                emptyViewText.setBackgroundResource(backgroundResId)
            }
            if (textColorResId != -1) {
                emptyViewText.setTextColor(textColorResId.resIdToColorId())
            }
            if (textSizeResId != -1) {
                // The textSize setter takes sp, so the pixel dimension is divided by
                // scaledDensity: 28px at a scaledDensity of 2.0 gives 14sp, which is drawn as 28px
                // again.
                emptyViewText.textSize =
                    (textSizeResId.dimenResToFloat() / it.resources.displayMetrics.scaledDensity)
            }
            // This runs even when no override was given, so the default text is still shown.
            adapter.setEmptyView(emptyView)
        }
    }
}
