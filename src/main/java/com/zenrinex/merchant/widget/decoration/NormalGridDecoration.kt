/*
 * Reserves a fixed pixel gap, read from a dimension resource, between RecyclerView items and
 * paints it. getItemOffsets sets the gap per child, and onDraw passes the paint to drawItemSpace,
 * which fills everything between each child and its decorated bounds.
 */
package com.zenrinex.merchant.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.resIdToColorId

/**
 * 网格间隔：GridLayoutManager时列与列、行与行之间留出dimenRes大小的等宽间隔（四周不留）；
 * 其他布局（如流式布局）每个item右侧和下方各留一份。间隔用colorResId的颜色填充。
 */
class NormalGridDecoration(
    @DimenRes dimenRes: Int,
    @ColorRes colorResId: Int
) : RecyclerView.ItemDecoration() {

    private val size = dimenRes.dimenResToInt()
    private val paint = Paint().apply { color = colorResId.resIdToColorId() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than GridLayoutManager, including none, gets the gap on the
        // right and bottom of every item.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount
        if (spanCount == null) {
            outRect.set(0, 0, size, size)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps zero offsets.
        if (position < 0) return
        val column = position % spanCount
        // Splits the gap so every column loses the same width. With size 30 and 3 columns,
        // left/right are 0/20, 10/10 and 20/0: each column totals 20, and neighbouring edges add
        // up to 30.
        outRect.left = column * size / spanCount
        outRect.right = size - (column + 1) * size / spanCount
        // Every row but the first gets the full gap above it.
        if (position >= spanCount) outRect.top = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawItemSpace(c, parent, paint)
    }
}
