package com.sankuai.erp.waiter.ng.widget.dialog;

import android.view.View;

/**
 * Click on one action sheet item: reports that item to the sheet.
 */
class ItemClickListener implements View.OnClickListener {

    private final ActionSheetDialogFragment<?> fragment;

    private final Object item;

    ItemClickListener(ActionSheetDialogFragment<?> fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        fragment.onItemClick(item, v);
    }
}
