/*
 * Forwards a click on the weight input dialog's close button to that dialog's onDismissClicked.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    private final WeightNumberInputDialog dialog;

    public CloseClickListener(WeightNumberInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
