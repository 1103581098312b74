/*
 * Relays image-load completion from the column config builder to one table: when the builder
 * reports that loading has finished, a redraw of that table is queued with post.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable;

import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder;

class DataLoadCallback implements ReactColumnConfigBuilder.ImageLoadListener {
    private final SmartTableViewManager manager;
    private final ReactSmartTable table;

    public DataLoadCallback(SmartTableViewManager manager, ReactSmartTable table) {
        this.manager = manager;
        this.table = table;
    }

    @Override
    public void onLoadFinished() {
        // Posting runs notifyDataChanged from the view's message queue, whichever thread reports
        // the load.
        table.post(new Runnable() {
            @Override
            public void run() {
                table.notifyDataChanged();
            }
        });
    }
}
