/*
 * Caps a RecyclerView's measured height. setMaxHeight stores the cap and requests a new layout,
 * and onMeasure rewrites the height spec before passing it on to RecyclerView, so rows beyond the
 * cap scroll inside the list.
 */
package com.zenrinex.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可限制最大高度的RecyclerView：maxHeight（px）大于0时，测量高度不超过它，超出部分在列表内滚动
 */
public class ListenerBottomRecyclerView extends RecyclerView {

    /**
     * Zero or a negative value means no cap.
     */
    private int maxHeight = 0;

    public ListenerBottomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ListenerBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The spec is replaced when the parent sets no limit (UNSPECIFIED) or offers more than the
        // cap. For example, with maxHeight 600, EXACTLY 900 becomes AT_MOST 600, while AT_MOST 400
        // is passed on unchanged.
        if (maxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > maxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
