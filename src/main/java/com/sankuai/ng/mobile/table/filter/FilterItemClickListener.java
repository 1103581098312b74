/*
 * Forwards a click on one filter row to the owning TableFilterWidget, passing along the status
 * flag that row was built for.
 */
package com.sankuai.ng.mobile.table.filter;

import android.view.View;

class FilterItemClickListener implements android.view.View.OnClickListener {

    private final TableFilterWidget widget;
    private final int status;

    public FilterItemClickListener(TableFilterWidget widget, int status) {
        this.widget = widget;
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        widget.onItemClicked(this.status, v);
    }
}
