/*
 * Forwards a click on its view to the scan dialog's onBackClicked, passing the clicked view.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class ScanDialogClickListener implements View.OnClickListener {

    private final CommonScanDialog dialog;

    public ScanDialogClickListener(CommonScanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onBackClicked(v);
    }
}
