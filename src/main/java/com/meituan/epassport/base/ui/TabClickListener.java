/*
 * Click listener bound to one tab index at construction. Each click reports that index and the
 * clicked view to TabIndicator.onTabClicked, so each tab needs its own instance.
 */
package com.meituan.epassport.base.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    private final TabIndicator tabIndicator;
    private final int tabIndex;

    public TabClickListener(final TabIndicator tabIndicator, final int tabIndex) {
        this.tabIndicator = tabIndicator;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(final View clicked) {
        tabIndicator.onTabClicked(tabIndex, clicked);
    }
}
