/*
 * Base for screens made of a row of tabs, each backed by a fragment, below the toolbar handled by
 * BaseToolbarActivity. initContentView inflates the tab layout, sets up the tab host and builds
 * one indicator per TabInfo, and each indicator keeps its BadgeView as its view tag. A tab change
 * marks the current indicator selected and clears its badge, then calls onTabClicked for
 * subclasses. A press on the tab already selected goes to its fragment when that fragment
 * implements TabClickListener.
 */
package com.meituan.epassport.base;

import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

public abstract class BaseTabActivity extends BaseToolbarActivity implements View.OnTouchListener, TabHost.OnTabChangeListener {
    /**
     * Null until initContentView runs; setTabBackgroundColor and setTabViewBadge check for that.
     */
    private SimpleFragmentTabHost mTabHost;

    protected void initContentView(TabInfo[] tabFragments, boolean hasToolbar) {
        initContentView(R.layout.epassport_zygotekit_activity_base_tab, hasToolbar);
        this.mTabHost = (SimpleFragmentTabHost) findViewById(android.R.id.tabhost);
        // Each tab's fragment is placed in the realtabcontent container.
        this.mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        initTabHosts(tabFragments);
        initTabHostParams();
    }

    protected void initContentView(TabInfo[] tabFragments) {
        initContentView(tabFragments, false);
    }

    private void initTabHosts(TabInfo[] tabs) {
        // A null array adds no tabs and also leaves the current tab, change listener and divider
        // untouched.
        if (tabs != null) {
            int size = tabs.length;
            for (int index = 0; index < size; index++) {
                TabInfo tabInfo = tabs[index];
                View tabIndicator = View.inflate(this, R.layout.epassport_zygotekit_tab_indicator, null);
                TextView tabTitle = (TextView) tabIndicator.findViewById(R.id.tab_title);
                tabTitle.setText(getString(tabInfo.getTitleRes()));
                tabTitle.setTextColor(getResources().getColor(R.color.epassport_tab_title_color));
                ((ImageView) tabIndicator.findViewById(R.id.tab_icon)).setImageDrawable(getResources().getDrawable(tabInfo.getIconRes()));
                BadgeView tabBadge = (BadgeView) tabIndicator.findViewById(R.id.tab_badge);
                tabBadge.setTodoBadgeSize(8.0f);
                // The badge is stored as the indicator's tag so onTabChanged and setTabViewBadge
                // can reach it from the tab view.
                tabIndicator.setTag(tabBadge);
                // The tag is the tab title followed by this activity's toString, which keeps tags
                // distinct between activity instances. getCurrentFragment looks fragments up by
                // the current tab's tag.
                TabHost.TabSpec spec = this.mTabHost.newTabSpec(getString(tabInfo.getTitleRes()) + toString());
                spec.setIndicator(tabIndicator);
                this.mTabHost.addTab(spec, tabInfo.getFragmentClass(), null);
                // Child index matches the order of the tabs array, because tabs are added in that
                // order.
                this.mTabHost.getTabWidget().getChildAt(index).setOnTouchListener(this);
            }
            // This runs before the change listener is attached, so selecting tab 0 here does not
            // call onTabChanged.
            this.mTabHost.setCurrentTab(0);
            this.mTabHost.setOnTabChangedListener(this);
            this.mTabHost.getTabWidget().setDividerDrawable(null);
        }
    }

    protected void initTabHostParams() {
        BaseToolbarActivity.ToolbarParams params = getUIParams();
        if (params != null) {
            // The toolbar params' titleColor becomes the background color of the tab strip.
            setTabBackgroundColor(params.titleColor);
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        int count = this.mTabHost.getTabWidget().getTabCount();
        for (int index = 0; index < count; index++) {
            View tabView = this.mTabHost.getTabWidget().getChildAt(index);
            if (index == this.mTabHost.getCurrentTab()) {
                tabView.setSelected(true);
                ((BadgeView) this.mTabHost.getTabWidget().getChildAt(index).getTag()).setText(null);
            } else {
                tabView.setSelected(false);
            }
        }
        onTabClicked(this.mTabHost.getCurrentTab(), this.mTabHost.getCurrentTabView());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouchEvent(event);
        // A press on the already selected tab is passed to its fragment
        if (event.getAction() == 0 && v.equals(this.mTabHost.getCurrentTabView())) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment != null && (currentFragment instanceof TabClickListener)) {
                ((TabClickListener) currentFragment).onTabClick();
                return true;
            }
        }
        return false;
    }

    private Fragment getCurrentFragment() {
        // This works only while fragments are registered under their tab's tag.
        return getSupportFragmentManager().findFragmentByTag(this.mTabHost.getCurrentTabTag());
    }

    protected void setTabBackgroundColor(@ColorRes int id) {
        if (this.mTabHost != null) {
            this.mTabHost.setBackgroundColor(ContextCompat.getColor(this, id));
        }
    }

    protected void setTabViewBadge(int tabPos, int count) {
        // tabPos must be a valid tab index, or getChildAt returns null.
        if (this.mTabHost != null) {
            ((BadgeView) this.mTabHost.getTabWidget().getChildAt(tabPos).getTag()).setBadgeCount(count);
        }
    }

    /**
     * Empty hook that runs after every tab change, with the new index and its indicator view.
     */
    protected void onTabClicked(int tabPos, View view) {
    }
}
