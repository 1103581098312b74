/*
 * Shows two text tabs, left and right, bound to a ViewPager with one or two pages. setViewPager
 * registers a page-change listener that colors and disables the tab of the selected page and
 * enables the other one. Tab clicks go through selectTab, which both moves the pager and updates
 * the tabs. Until setViewPager gets a pager that has an adapter, the listener stays null and tab
 * clicks do nothing. A single-page adapter hides the right tab and the divider.
 */
package com.meituan.epassport.core.view.extra;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

/**
 * 描述:横向占用两格
 */
public class TabIndicator extends LinearLayout {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    //当前选中的位置
    private int selectedPosition;

    private View middleDivider;
    /**
     * Index 0 is the left tab and index 1 the right one; getTabView returns null for any other
     * index.
     */
    private TextView[] tabViews = new TextView[2];

    public TabIndicator(Context context) {
        super(context);
        initViews();

    }

    public TabIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TabIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    @RequiresApi(21)
    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }




    private void initViews() {
        inflate(getContext(), R.layout.epassport_pretty_tab_indicator, this);
        tabViews[0] = (TextView) findViewById(R.id.left_tab);
        tabViews[1] = (TextView) findViewById(R.id.right_tab);
        middleDivider = findViewById(R.id.middle_divider);
        setTabClickListener(0);
        setTabClickListener(1);
    }

    @Nullable
    public TextView getTabView(int position) {
        if (position >= 0 && position <= 1) {
            return tabViews[position];
        } else {
            return null;
        }
    }

    private void setTabClickListener(final int position) {
        TextView tab = getTabView(position);
        if (tab == null) {
            return;
        }
        tab.setOnClickListener(v -> selectTab(position, v));
    }

    /**
     * Calls the listener directly before setCurrentItem, so the tabs update even when position is
     * already the current page. setCurrentItem may then report the same page again, and repeating
     * updateTabState has no further effect.
     */
    final void selectTab(int position, View v) {
        if (pageChangeListener == null) {
            return;
        }
        pageChangeListener.onPageSelected(position);
        viewPager.setCurrentItem(position, true);
        updateTabState(position);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager first, so that pager stops driving this indicator's
        // tabs.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        viewPager = pager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }

        // Reset before the initial onPageSelected call below, which sets it from the pager's
        // current item.
        selectedPosition = -1;
        createPageListener();
        pager.addOnPageChangeListener(pageChangeListener);
        // Syncs the tab colors with the page the pager already shows; for example, current item 1
        // selects the right tab.
        pageChangeListener.onPageSelected(pager.getCurrentItem());
        int totalTabs = viewPager.getAdapter().getCount();
        if (totalTabs == 1) {
            middleDivider.setVisibility(GONE);
            tabViews[1].setVisibility(GONE);
        } else {
            middleDivider.setVisibility(VISIBLE);
            tabViews[1].setVisibility(VISIBLE);
        }
        // Empty titles keep the tab text from the layout. The length check skips titles past the
        // second page, so a three-page adapter labels only two tabs.
        for (int i = 0; i < totalTabs; i++) {
            CharSequence pageTitle = pager.getAdapter().getPageTitle(i);
            if (!TextUtils.isEmpty(pageTitle)) {
                if (tabViews.length > i) {
                    tabViews[i].setText(pageTitle);
                }
            }
        }
    }

    private void createPageListener() {
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page counts outside 1..2, for example 0 or 3 pages, leave the tabs as they are.
                if (!hasValidPages()) {
                    return;
                }
                updateTabState(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    private void updateTabState(int position) {
        selectedPosition = position;

        TextView selectedTab = getTabView(position);
        // 1 - position picks the other tab: 0 gives 1 and 1 gives 0. Any other position yields a
        // null tab and the colors stay unchanged, though selectedPosition is still recorded.
        TextView notSelectTab = getTabView(1 - position);

        if (selectedTab == null || notSelectTab == null) {
            return;
        }

        selectedTab.setTextColor(getResources().getColor(R.color.epassport_pw_text));
        // A disabled tab does not fire its click listener, so only the other tab responds to
        // clicks.
        selectedTab.setEnabled(false);
        notSelectTab.setTextColor(getResources().getColor(R.color.epassport_status_bar_color));
        notSelectTab.setEnabled(true);
    }

    private boolean hasValidPages() {
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            return false;
        }
        int totalTabs = viewPager.getAdapter().getCount();
        return totalTabs > 0 && totalTabs <= 2;
    }

    @SuppressWarnings("unused")
    public void setSelectedTabIndicatorColor(@ColorInt int color) {
    }

    @SuppressWarnings("unused")
    public void setTabTextColors(@ColorInt int color) {

    }

}
