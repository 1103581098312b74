/*
 * Button click listener that completes a pending Single with false, which ties the warning
 * dialog's cancel button to the reactive flow.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.business.discount.common.bean.Button;

/**
 * 取消按钮监听器
 */
final class CancelButtonListener implements Button.OnButtonClickListener {
    private final io.reactivex.SingleEmitter emitter;

    private CancelButtonListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    public static Button.OnButtonClickListener create(io.reactivex.SingleEmitter emitter) {
        return new CancelButtonListener(emitter);
    }

    @Override
    public void onButtonClicked(Button button) {
        // RxJava ignores any onSuccess after the first, so repeated clicks emit nothing more.
        emitter.onSuccess(Boolean.FALSE);
    }
}
