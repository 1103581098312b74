/*
 * Forwards every click to the weight-confirmation dialog's onLeftClick with the clicked view; the
 * dialog is fixed at construction.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.view.View;

/**
 * 称重二次确认弹窗左侧按钮监听
 */
class WeightRemindSecondaryClickListener implements View.OnClickListener {

    private final ConfirmWeightRemindDialog dialog;

    public WeightRemindSecondaryClickListener(ConfirmWeightRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onLeftClick(view);
    }
}
