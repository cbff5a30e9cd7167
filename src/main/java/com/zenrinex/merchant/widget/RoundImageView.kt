/*
 * Clips an image view to a rounded rectangle covering its whole bounds. The clip is rebuilt on
 * each draw from the current size, and the image draws inside a save/restore pair so the clip does
 * not carry over to later drawing.
 */
package com.zenrinex.merchant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角图片：裁成圆角矩形，圆角半径默认6dp
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** 圆角半径 px */
    private val radius = 6 * resources.displayMetrics.density

    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        // The radius is fixed when the view is built at 6 × screen density, for example 18 px at
        // density 3, and is used for both corner axes.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
