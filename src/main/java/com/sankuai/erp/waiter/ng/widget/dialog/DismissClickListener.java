package com.sankuai.erp.waiter.ng.widget.dialog;

import android.view.View;

/**
 * Click on an action sheet's background: dismisses the sheet.
 */
class DismissClickListener implements View.OnClickListener {

    private final ActionSheetDialogFragment<?> fragment;

    DismissClickListener(ActionSheetDialogFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackgroundClick(v);
    }
}
