// Stand-in for angcyo DslTabLayout's ViewPager2 link (com.angcyo.tablayout.delegate2, JitPack only): a page change
// selects the tab, a tab tap switches the page.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

/**
 * Only settled pages reach the tabs; the library's delegate also forwards scroll offsets and
 * state, so its indicator moves during a drag.
 */
public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {
    private final ViewPager2 viewPager;
    private final DslTabLayout dslTabLayout;
    private final Boolean forceSmoothScroll;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        this.forceSmoothScroll = forceSmoothScroll;
        viewPager.registerOnPageChangeCallback(this);
        if (dslTabLayout != null) {
            dslTabLayout.setupViewPager(this);
            dslTabLayout.setCurrentItem(viewPager.getCurrentItem(), false);
        }
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
        return new ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll);
    }

    @Override
    public void onPageSelected(int position) {
        if (dslTabLayout != null) {
            dslTabLayout.onPageSelected(position);
        }
    }

    /** Smooth only between neighbouring pages, unless forceSmoothScroll says otherwise. */
    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex) {
        boolean smooth = forceSmoothScroll != null ? forceSmoothScroll : Math.abs(toIndex - fromIndex) <= 1;
        viewPager.setCurrentItem(toIndex, smooth);
    }
}
