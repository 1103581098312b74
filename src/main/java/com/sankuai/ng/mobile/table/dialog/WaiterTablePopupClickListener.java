package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to WaiterTablePopupWindowFragment.onCloseClicked of
 * the held fragment.
 */
class WaiterTablePopupClickListener implements View.OnClickListener {
    private final WaiterTablePopupWindowFragment fragment;

    public WaiterTablePopupClickListener(WaiterTablePopupWindowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClicked(view);
    }
}
