/*
 * Click listener that holds a ReduceReasonDialog and forwards each click, with the clicked view,
 * to that dialog's onCloseClick handler.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.view.View;

/**
 * reduce_reason_dialog 第二个点击监听类
 */
class ReduceReasonSecondClickListener implements View.OnClickListener {

    private final ReduceReasonDialog dialog;

    public ReduceReasonSecondClickListener(ReduceReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCloseClick(view);
    }
}
