/*
 * A single shared AbsListView listener that cancels pending ViewActionScheduler actions for a
 * view, and recursively for its children, when the list moves that view to the scrap heap.
 */
package com.meituan.android.base.util;

import android.view.View;
import android.widget.AbsListView;

final class ScrapRecycleListener implements AbsListView.RecyclerListener {
    private static final ScrapRecycleListener INSTANCE = new ScrapRecycleListener();

    private ScrapRecycleListener() {
    }

    public static AbsListView.RecyclerListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        ViewActionScheduler.cancelForView(view);
    }
}
