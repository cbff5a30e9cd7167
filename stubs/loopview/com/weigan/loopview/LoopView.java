/*
 * Stand-in for LoopView (com.weigan.loopview), written from the app's callers
 * (utils/DialogUtils.kt, ui/massagist/activity/MassagistOrderTimeActivity.kt and
 * MassagistHealthRecordActivity.kt), since that library is not served. A small wheel picker:
 * it draws the visible items with the selected one centred between two lines and in a darker
 * colour; dragging up or down moves the selection one item per row height. setTextSize takes
 * pixels (the callers pass Resources.getDimension).
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a copied list of strings and a selected index, draws the rows around that index with the
 * selected one between two lines, and turns vertical drags into index steps. Unlike the library,
 * which by default wraps from the last item to the first and keeps scrolling after a fling, this
 * stub stops at the first and last items.
 */
public class LoopView extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int visibleCount = 7;
    private int initPosition;
    private int selected;
    private float dragOffset;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setColor(0xFFAFAFAF);
        centerPaint.setColor(0xFF313131);
        centerPaint.setFakeBoldText(true);
        linePaint.setColor(0xFFD5D5D5);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        setInitPosition(initPosition);
    }

    public void setTextSize(float size) {
        normalPaint.setTextSize(size);
        centerPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setInitPosition(int position) {
        initPosition = position;
        selected = Math.max(0, Math.min(position, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    /** Keeps the count odd, so one item sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    private float itemHeight() {
        return getHeight() > 0 ? (float) getHeight() / visibleCount : normalPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(normalPaint.getTextSize() * 2 * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        Paint.FontMetrics metrics = normalPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * rowHeight + dragOffset;
            canvas.drawText(items.get(index), centerX, y + baseline, i == 0 ? centerPaint : normalPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float rowHeight = itemHeight();
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier items to the middle, dragging up later ones.
                while (dragOffset > rowHeight / 2 && selected > 0) {
                    selected--;
                    dragOffset -= rowHeight;
                }
                while (dragOffset < -rowHeight / 2 && selected < items.size() - 1) {
                    selected++;
                    dragOffset += rowHeight;
                }
                dragOffset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, dragOffset));
                invalidate();
                return true;
            // On release the partial drag is dropped and the selection stays where the drag left
            // it, with no inertial scroll.
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
