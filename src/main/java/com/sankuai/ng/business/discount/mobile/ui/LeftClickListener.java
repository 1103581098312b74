/*
 * Forwards clicks on the left button to ConfirmDialog.onLeftClick of the dialog given at
 * construction.
 */
package com.sankuai.ng.business.discount.mobile.ui;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    public LeftClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onLeftClick(v);
    }
}
