/*
 * Forwards right-button clicks to ConfirmDialog.onRightClick; wrapped by ClickThrottle when the
 * dialog's clickMode exceeds 1.
 */
package com.sankuai.ng.business.discount.mobile.ui;

import android.view.View;

class RightClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    public RightClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onRightClick(v);
    }
}
