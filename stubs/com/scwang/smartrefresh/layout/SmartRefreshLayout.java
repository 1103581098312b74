// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.1.0, not
// served by any registry): a layout that holds its content views; autoLoadMore hands over to the
// load-more listener, as the library does once its footer animation starts.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    /**
     * Called when more content should be loaded.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }

    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * Starts loading more; true when a load-more listener took it.
     */
    public boolean autoLoadMore() {
        if (loadMoreListener == null) {
            return false;
        }
        loadMoreListener.onLoadMore(this);
        return true;
    }
}
