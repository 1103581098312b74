/*
 * A two-tab header kept in step with a ViewPager. init inflates the two tab TextViews and the
 * divider and wires their clicks. setViewPager detaches the old listener, attaches a new one,
 * colors the current tab, hides the second tab for a single page and copies page titles. A tab
 * click forwards the index to the listener, moves the pager and recolors the tabs; the selected
 * tab is disabled so clicking it again does nothing.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.os.Build;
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

import com.meituan.epassport.base.R;

public class TabIndicator extends LinearLayout {
    /**
     * Fixed at two entries; getTab and updateTabColors assume indexes 0 and 1.
     */
    private TextView[] tabs = new TextView[2];
    private ViewPager viewPager;
    private View middleDivider;
    private ViewPager.OnPageChangeListener pageListener;

    public TabIndicator(Context context) {
        super(context);
        init();
    }

    public TabIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.epassport_pretty_tab_indicator, this);
        tabs[0] = (TextView) findViewById(R.id.left_tab);
        tabs[1] = (TextView) findViewById(R.id.right_tab);
        middleDivider = findViewById(R.id.middle_divider);
        setTabClickListener(0);
        setTabClickListener(1);
    }

    @Nullable
    public TextView getTab(int index) {
        // Any index outside 0..1 returns null rather than throwing.
        if (index < 0 || index > 1) {
            return null;
        }
        return tabs[index];
    }

    private void setTabClickListener(int index) {
        TextView tab = getTab(index);
        if (tab == null) {
            return;
        }

        // Each lambda captures its own index, 0 or 1.
        tab.setOnClickListener(view -> onTabClicked(index, view));
    }

    final void onTabClicked(int index, View view) {
        // Clicks are ignored until a pager with an adapter is attached, since only then is a
        // listener created.
        if (pageListener == null) {
            return;
        }

        // Colors are updated directly below as well, without the isPagerReady page-count check the
        // listener uses.
        pageListener.onPageSelected(index);
        viewPager.setCurrentItem(index, true);
        updateTabColors(index);
    }

    public void setSelectedTabIndicatorColor(@ColorInt int color) {
    }

    public void setTabTextColors(@ColorInt int color) {
    }

    public void setViewPager(ViewPager pager) {
        // Removing the old listener first stops the previous pager from driving these tabs.
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = null;
        viewPager = pager;
        // A null pager or one without an adapter leaves pageListener null, so tab clicks are
        // ignored.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }

        createPageListener();
        pager.addOnPageChangeListener(pageListener);
        // Colors the tab for the pager's current page at once instead of waiting for a page
        // change.
        pageListener.onPageSelected(pager.getCurrentItem());

        int realCount = viewPager.getAdapter().getCount();
        // With one page the second tab and divider are hidden; any other count shows both.
        if (realCount == 1) {
            middleDivider.setVisibility(GONE);
            tabs[1].setVisibility(GONE);
        } else {
            middleDivider.setVisibility(VISIBLE);
            tabs[1].setVisibility(VISIBLE);
        }

        // With 3 pages, i = 2 is skipped by the length check; empty titles keep the layout's text.
        for (int i = 0; i < realCount; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            if (!TextUtils.isEmpty(title) && tabs.length > i) {
                tabs[i].setText(title);
            }
        }
    }

    private void createPageListener() {
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!isPagerReady()) {
                    return;
                }

                updateTabColors(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    private void updateTabColors(int selectedIndex) {
        TextView selectedTab = getTab(selectedIndex);
        // 1 - selectedIndex maps 0 to 1 and 1 to 0; a position such as 2 gives index -1, so getTab
        // returns null and nothing changes.
        TextView unselectedTab = getTab(1 - selectedIndex);

        if (selectedTab == null || unselectedTab == null) {
            return;
        }

        selectedTab.setTextColor(getResources().getColor(R.color.epassport_pw_text));
        // A disabled tab gets no click, so tapping the current tab does nothing.
        selectedTab.setEnabled(false);

        unselectedTab.setTextColor(getResources().getColor(R.color.epassport_status_bar_color));
        unselectedTab.setEnabled(true);
    }

    /**
     * Ready only when the adapter has 1 or 2 pages, matching the two tabs.
     */
    private boolean isPagerReady() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return false;
        }

        int realCount = viewPager.getAdapter().getCount();
        return realCount > 0 && realCount <= 2;
    }
}
