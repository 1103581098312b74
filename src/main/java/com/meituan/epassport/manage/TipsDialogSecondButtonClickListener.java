/*
 * Click listener installed by TipsDialog.setButtonRes. It routes clicks to
 * TipsDialog.onButtonClickedPrivate, which invokes the caller's DialogClickListener with the
 * dialog.
 */
package com.meituan.epassport.manage;

import android.view.View;

class TipsDialogSecondButtonClickListener implements View.OnClickListener {

    private final TipsDialog dialog;
    private final TipsDialog.DialogClickListener listener;

    public TipsDialogSecondButtonClickListener(TipsDialog dialog, TipsDialog.DialogClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;

    }


    @Override
    public void onClick(View v) {
        dialog.onButtonClickedPrivate(listener, v);
    }
}
