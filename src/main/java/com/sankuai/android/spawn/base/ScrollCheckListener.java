/*
 * Single-method callback that PullToRefreshFragment implements to rerun its visibility check.
 */
package com.sankuai.android.spawn.base;

public interface ScrollCheckListener {

    void onScrolled();
}
