/*
 * Routes a long press on a view to ServiceMonitor.onPanelLongClick and returns its result, which
 * decides whether the press is consumed.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    private final ServiceMonitor monitor;

    public LongClickListener(ServiceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public boolean onLongClick(View v) {
        return monitor.onPanelLongClick(v);
    }
}
