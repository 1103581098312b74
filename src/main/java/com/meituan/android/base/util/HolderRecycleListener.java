/*
 * A single stateless RecyclerView listener that ViewActionScheduler installs on RecyclerView
 * parents. Recycling a holder cancels the scheduled actions for its item view and every view
 * inside it.
 */
package com.meituan.android.base.util;

import android.support.v7.widget.RecyclerView;

final class HolderRecycleListener implements RecyclerView.RecyclerListener {
    private static final HolderRecycleListener INSTANCE = new HolderRecycleListener();

    private HolderRecycleListener() {

    }

    public static RecyclerView.RecyclerListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewActionScheduler.cancelForHolder(holder);
    }
}
