// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): a list of items with a current item,
// drawn as the current item's text between two divider lines. No scrolling: setCurrentItem picks the item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getItemsCount();
        if (cyclic && count > 0) {
            return Math.floorMod(currentItem, count);
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Size in sp-like units, scaled by the screen density as the real view does. */
    public void setTextSize(float size) {
        textPaint.setTextSize(getResources().getDisplayMetrics().density * size);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * Only the current item is drawn; the library's wheel also draws the items above and below it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = textPaint.getTextSize();
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - half, getWidth(), middle - half, dividerPaint);
        canvas.drawLine(0, middle + half, getWidth(), middle + half, dividerPaint);
        if (adapter != null && adapter.getItemsCount() > 0) {
            String text = String.valueOf(adapter.getItem(getCurrentItem()));
            canvas.drawText(text, getWidth() / 2f, middle - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
