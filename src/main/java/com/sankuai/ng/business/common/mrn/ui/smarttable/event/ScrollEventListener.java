/*
 * Reports the scroll state after each scroll callback: onScroll posts a ScrollStateRunnable on the
 * table with a 50 ms delay, and that runnable calls sendScrollStateNow.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import com.sankuai.ng.business.common.mrn.ui.smarttable.ReactSmartTable;
import com.sankuai.ng.widget.form.listener.OnScrollListener;

public class ScrollEventListener extends ScrollEventSender implements OnScrollListener {
    private static final int DELAY_MS = 50;
    private final ReactSmartTable<Object> table;

    public ScrollEventListener(ReactSmartTable<Object> table) {
        super();
        this.table = table;
    }

    final void sendScrollStateNow() {
        sendScrollState(table);
    }

    @Override
    public void onScroll() {
        // Earlier posts are not cancelled, so each callback sends its own event.
        table.postDelayed(new ScrollStateRunnable(this), DELAY_MS);
    }
}
