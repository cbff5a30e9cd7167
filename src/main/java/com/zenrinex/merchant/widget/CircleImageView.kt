/*
 * Clips an image view to a circle: each draw rebuilds the path from the current size, clips the
 * canvas inside a save/restore pair, and then lets the image view draw into that clip.
 */
package com.zenrinex.merchant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形图片：按控件中心、短边为直径裁成圆形
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The circle is centred in the view with a radius of half the shorter side. For example,
        // 200×120 px gives a 60 px radius at (100, 60), and the longer side's excess is cut off.
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
