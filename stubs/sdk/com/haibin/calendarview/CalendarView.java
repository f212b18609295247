// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): a range of days and a selected day.
// select(y, m, d) is the user tapping a day; it shows the selected day as text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Selects today, if it is in the range, as the calendar does when it scrolls to the current month. */
    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        if (inRange(today)) {
            choose(today, false);
        }
    }

    /** The user taps a day (month 1-12). */
    public void select(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        if (!inRange(calendar)) {
            if (listener != null) {
                listener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        choose(calendar, true);
    }

    private boolean inRange(Calendar calendar) {
        return calendar.key() >= min.key() && calendar.key() <= max.key();
    }

    private void choose(Calendar calendar, boolean isClick) {
        selected = calendar;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    /**
     * Only the selected day is drawn, as text, where the library shows month pages.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (selected != null) {
            canvas.drawText(selected.getYear() + "-" + selected.getMonth() + "-" + selected.getDay(),
                    getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
