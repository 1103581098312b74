/*
 * Contract for a page indicator. It receives page-change callbacks from a ViewPager, binds to a
 * pager (optionally at a starting page) and refreshes when the data changes.
 */
package com.sankuai.ng.common.widget.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    public void setViewPager(ViewPager viewPager);

    public void setViewPager(ViewPager viewPager, int initialPosition);

    public void setCurrentItem(int item);

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    public void notifyDataSetChanged();
}
