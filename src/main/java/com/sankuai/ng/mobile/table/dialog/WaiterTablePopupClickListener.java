package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to WaiterTablePopupWindowFragment.access$25900 for
 * the held fragment.
 */
class WaiterTablePopupClickListener implements View.OnClickListener {
    private final WaiterTablePopupWindowFragment fragment;

    public WaiterTablePopupClickListener(WaiterTablePopupWindowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WaiterTablePopupWindowFragment.access$25900(fragment, view);
    }
}
