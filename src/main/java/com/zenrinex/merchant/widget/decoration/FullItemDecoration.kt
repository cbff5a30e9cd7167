/*
 * Reserves and paints an even gap around each item of a grid-style RecyclerView, using one
 * dimension resource and one color resource. getItemOffsets gets the span count from the layout
 * manager and splits the gap between neighbouring columns so they share it evenly. onDraw fills
 * the band around each attached child, margins included, with the divider. Both use the pixel size
 * and drawable resolved once in init through the application context.
 */
package com.zenrinex.merchant.widget.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.AppApplication

/**
 * 绘制分割线的类
 *
 */
class FullItemDecoration(@DimenRes lineHeight: Int = R.dimen.dp_10, @ColorRes lineColor: Int = R.color.line_color) :
    ItemDecoration() {
    private var divider: Drawable
    private var dividerSize = -1

    init {
        // The pixel size serves both as the line thickness and as the offset on every side.
        dividerSize = AppApplication.appContext.resources.getDimensionPixelSize(lineHeight)
        // The color resource is loaded as a drawable, so setBounds followed by draw fills a plain
        // rectangle.
        divider = AppApplication.appContext.resources.getDrawable(lineColor, AppApplication.appContext.theme)
    }

    /**
     * Horizontal strips are drawn first, then vertical ones, and only for children that are
     * currently attached.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: State) {
        drawHorizontalLine(canvas, parent)
        drawVerticalLine(canvas, parent)
    }

    /**
     * 绘制横向 item 分割线
     *
     * @param canvas
     * @param parent
     */
    private fun drawHorizontalLine(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as LayoutParams
            // Left and right extend one dividerSize past the margins, so the strip also fills the
            // corner squares where it meets the vertical lines.
            val left = child.left - params.leftMargin - dividerSize
            val right = child.right + params.rightMargin + dividerSize
            val top: Int
            val bottom: Int
            top = child.top - params.topMargin
            // bottom lies above top here, so setBounds(left, bottom, right, top) paints the strip
            // of height dividerSize just above the top margin.
            bottom = top - dividerSize
            divider.setBounds(left, bottom, right, top)
            divider.draw(canvas)
            val left1 = child.left - params.leftMargin - dividerSize
            val right1 = child.right + params.rightMargin + dividerSize
            val top2 = child.bottom + params.bottomMargin
            val bottom2 = top2 + dividerSize
            divider.setBounds(left1, top2, right1, bottom2)
            divider.draw(canvas)
        }
    }

    /**
     * 绘制纵向 item 分割线
     *
     * @param canvas
     * @param parent
     */
    private fun drawVerticalLine(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as LayoutParams
            val top: Int
            val bottom: Int
            val left: Int
            val right: Int
            top = child.top - params.topMargin
            bottom = child.bottom + params.bottomMargin + dividerSize
            left = child.right + params.rightMargin
            right = left + dividerSize
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
            val left2 = child.left - params.leftMargin
            // right2 lies left of left2, so the bounds run from left2 - dividerSize to left2,
            // which is the strip just outside the left margin.
            val right2 = left2 - dividerSize
            divider.setBounds(right2, top, right2 + dividerSize, bottom)
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        // The position is made one-based so the column checks below can use childPosition %
        // spanNum.
        val childPosition = parent.getChildAdapterPosition(view) + 1
        val spanNum = getSpanCount(parent)
        /*
         * left:若为第一列，则left=divider宽度；若为最后一列，则left=divider宽度/n
         * ；其他情况left=(n+1-i%n)*divider宽度/n
         * top:若为第一行，则top=divider高度 ～其他情况top=0
         * right:若为最后一列，则right=divider宽度；若为第一列，则right=divider宽度/n
         * ，其他情况right=divider宽度*(i%n)/n
         * bottom:divider高度
         */
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int
        // Example with spanNum 3 and dividerSize 30: the first column gets left 30 and right 10,
        // and the last column gets left 10 and right 30. The middle column gets left 30*2/3 = 20
        // and right 20, so every column gives up 40 pixels.
        if ((childPosition - 1) % spanNum == 0) {
            left = dividerSize
            right = (dividerSize * (1.0 / spanNum)).toInt()
        } else if (childPosition % spanNum == 0) {
            left = (dividerSize * (1.0 / spanNum)).toInt()
            right = dividerSize
        } else {
            left = (dividerSize * ((spanNum + 1 - childPosition % spanNum) / spanNum.toDouble())).toInt()
            // The numerator reduces to childPosition % spanNum, so left plus right is (spanNum +
            // 1) * dividerSize / spanNum before truncation.
            right = (dividerSize * ((spanNum + 1 - spanNum - 1 + childPosition % spanNum) / spanNum.toDouble())).toInt()
        }
        // Only the first row gets a top gap, and every item gets a bottom gap, so each row is
        // separated from the next by one dividerSize.
        top = if (childPosition <= spanNum) {
            dividerSize
        } else {
            0
        }
        bottom = dividerSize
        outRect[left, top, right] = bottom
    }

    /**
     * 获取列数或行数（Horizontal）
     *
     * @param parent
     * @return
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        val spanCount: Int
        val layoutManager = parent.layoutManager
        // Both grid managers give their spanCount, and any other layout manager yields -1.
        spanCount = if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager.spanCount
        } else {
            -1
        }
        return spanCount
    }
}
