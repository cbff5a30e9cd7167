/*
 * Adds a coloured gap after each item of a linear list and paints it: below items in vertical
 * lists, to the right in horizontal ones. The file also holds drawItemSpace, which this decoration
 * and the grid one both call from onDraw.
 */
package com.zenrinex.merchant.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.resIdToColorId

/**
 * 线性列表分割线：每个item后面（竖向列表在下方，横向列表在右侧）留出dimenRes大小的间隔，并用colorResId的颜色填充。
 * isShowLast为false时最后一个item后面不留；isShowLastLine、includeEdge是它的别名（默认取前一个的值），最终看includeEdge。
 */
class NormalLinearDecoration(
    @DimenRes dimenRes: Int = R.dimen.dp_10,
    @ColorRes colorResId: Int = R.color.line_color,
    isShowLast: Boolean = true,
    isShowLastLine: Boolean = isShowLast,
    private val includeEdge: Boolean = isShowLastLine
) : RecyclerView.ItemDecoration() {

    private val size = dimenRes.dimenResToInt()
    private val paint = Paint().apply { color = colorResId.resIdToColorId() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count falls back to 0, so only position -1, a view without an
        // adapter position, counts as last.
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        if (isLast && !includeEdge) return
        // A null or non-linear layout manager does not compare equal to HORIZONTAL, so it gets the
        // bottom gap.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawItemSpace(c, parent, paint)
    }
}

/**
 * 在每个item的装饰区域（item外、装饰边界内）填充颜色
 */
internal fun drawItemSpace(c: Canvas, parent: RecyclerView, paint: Paint) {
    // A fully transparent colour would paint nothing, so the loop is skipped.
    if (paint.alpha == 0) return
    val bounds = Rect()
    for (i in 0 until parent.childCount) {
        val child = parent.getChildAt(i)
        // bounds covers the child plus its decoration offsets and margins. The child's own
        // rectangle is shifted by its translation, so the fill follows moving items.
        parent.getDecoratedBoundsWithMargins(child, bounds)
        val left = child.left + child.translationX.toInt()
        val top = child.top + child.translationY.toInt()
        val right = child.right + child.translationX.toInt()
        val bottom = child.bottom + child.translationY.toInt()
        // Four strips fill the ring between the two rectangles: full-height strips on the left and
        // right, then top and bottom strips between them, so each corner is painted once.
        c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), left.toFloat(), bounds.bottom.toFloat(), paint)
        c.drawRect(right.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        c.drawRect(left.toFloat(), bounds.top.toFloat(), right.toFloat(), top.toFloat(), paint)
        c.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), bounds.bottom.toFloat(), paint)
    }
}
