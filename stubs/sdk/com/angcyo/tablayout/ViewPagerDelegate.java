// Stand-in for angcyo DslTabLayout (com.angcyo.tablayout, JitPack only): what the tab layout asks of a pager.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    void onSetCurrentItem(int fromIndex, int toIndex);
}
