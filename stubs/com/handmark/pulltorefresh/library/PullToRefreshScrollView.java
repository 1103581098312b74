// Stands in for com.handmark.pulltorefresh.library.PullToRefreshScrollView of the pull-to-refresh
// library (not served by any registry); only the members the app calls, under the names it calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/** Pull to refresh over a ScrollView; children added to it go into the ScrollView. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return (ScrollView) a(context, attrs);
    }

    /** The refreshable view; subclasses may wrap b(). */
    protected View a(Context context, AttributeSet attrs) {
        return b(context, attrs);
    }

    /** Builds the ScrollView. */
    protected ScrollView b(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(View.generateViewId());
        return scrollView;
    }

    @Override
    protected boolean a() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean b() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        return child == null || scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }
}
