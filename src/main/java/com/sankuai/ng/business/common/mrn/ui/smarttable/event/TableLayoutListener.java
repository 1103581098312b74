/*
 * Sends the scroll state at once on every global layout pass, with no delay, so scrollability is
 * reported again after size or content changes.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.view.ViewTreeObserver;

import com.sankuai.ng.business.common.mrn.ui.smarttable.ReactSmartTable;

public class TableLayoutListener extends ScrollEventSender implements ViewTreeObserver.OnGlobalLayoutListener  {

    private final ReactSmartTable<Object> table;

    public TableLayoutListener(ReactSmartTable<Object> table) {
        super();
        this.table = table;
    }

    @Override
    public void onGlobalLayout() {
        sendScrollState(table);
    }
}
