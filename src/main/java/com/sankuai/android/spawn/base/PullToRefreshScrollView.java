/*
 * Extends the library's pull-to-refresh scroll view so that each scroll of its inner ScrollView is
 * reported, as a scrollY value, to a single OnScrollChangedListener. The hook is added to the
 * ScrollView's ViewTreeObserver when that view is built. setOnScrollListener can set or replace
 * the receiver at any time, and null stops the reports.
 */
package com.sankuai.android.spawn.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends com.handmark.pulltorefresh.library.PullToRefreshScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged2(int l);
    }

    private OnScrollChangedListener scrollListener;

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View a(Context context, AttributeSet attrs) {
        // Delegates to b, so the view returned here is the one that carries the scroll hook added
        // below.
        return b(context, attrs);
    }

    @Override
    protected ScrollView b(Context context, AttributeSet attrs) {
        final ScrollView scrollView = super.b(context, attrs);
        if (scrollView != null) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(
                    new ViewTreeObserver.OnScrollChangedListener() {

                        @Override
                        public void onScrollChanged() {
                            // The field is read at each event, so a listener set after
                            // construction still receives calls; with none set, events are
                            // dropped.
                            if (scrollListener != null) {
                                scrollListener.onScrollChanged2(scrollView.getScrollY());
                            }
                        }
                    });
        }
        return scrollView;
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }
}
