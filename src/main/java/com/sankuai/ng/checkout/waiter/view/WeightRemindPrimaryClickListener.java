/*
 * Forwards every click to the weight-confirmation dialog's onRightClick with the clicked view; the
 * dialog is fixed at construction.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.view.View;

/**
 * 称重二次确认弹窗右侧按钮监听
 */
class WeightRemindPrimaryClickListener implements View.OnClickListener {

    private final ConfirmWeightRemindDialog dialog;

    public WeightRemindPrimaryClickListener(ConfirmWeightRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onRightClick(view);
    }
}
