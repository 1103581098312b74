package com.sankuai.erp.waiter.ng.widget.dialog;

import android.view.View;

/**
 * Click on a dish action dialog's confirm button: hands it to the dialog's onConfirmClick.
 */
class ConfirmClickListener implements View.OnClickListener {

    private final BaseDishNumActionDialog dialog;

    ConfirmClickListener(BaseDishNumActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick(v);
    }
}
