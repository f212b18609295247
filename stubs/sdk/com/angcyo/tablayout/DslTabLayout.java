// Stand-in for angcyo DslTabLayout (com.angcyo.tablayout, JitPack only): a horizontal row whose children are the
// tabs; the selected tab is setSelected(true). A tap on a tab selects it and switches the linked pager.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws no indicator, unlike the library's layout; a tab shows its state only through setSelected.
 */
public class DslTabLayout extends LinearLayout {
    private ViewPagerDelegate viewPagerDelegate;
    private int currentItemIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        viewPagerDelegate = delegate;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == currentItemIndex);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true));
    }

    /** Selects tab index; fromUser: a tap, which the linked pager follows. */
    public void setCurrentItem(int index, boolean fromUser) {
        int from = currentItemIndex;
        currentItemIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (fromUser && viewPagerDelegate != null) {
            viewPagerDelegate.onSetCurrentItem(from, index);
        }
    }

    /** The pager moved to page position. */
    public void onPageSelected(int position) {
        setCurrentItem(position, false);
    }
}
