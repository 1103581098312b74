package com.sankuai.erp.waiter.ng.widget.dialog;

import android.view.View;

/**
 * Click on an action sheet's cancel button: hands it to the sheet's onCancelClick.
 */
class CancelClickListener implements View.OnClickListener {

    private final ActionSheetDialogFragment<?> fragment;

    CancelClickListener(ActionSheetDialogFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick(v);
    }
}
