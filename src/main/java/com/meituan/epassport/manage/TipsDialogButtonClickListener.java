/*
 * Click listener installed by TipsDialog.setButton. It passes the clicked view and the caller's
 * DialogClickListener back to TipsDialog.onButtonClicked.
 */
package com.meituan.epassport.manage;

import android.view.View;

class TipsDialogButtonClickListener implements View.OnClickListener {


    private final TipsDialog dialog;
    private final TipsDialog.DialogClickListener listener;

    public TipsDialogButtonClickListener(TipsDialog dialog, TipsDialog.DialogClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;

    }

    @Override
    public void onClick(View v) {
        dialog.onButtonClicked(listener, v);
    }
}
