/*
 * Button click listener that completes the pending warning Single with true, meaning the user
 * chose to continue; it is paired with CancelButtonListener, which emits false.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.business.discount.common.bean.Button;

final class ContinueButtonListener implements Button.OnButtonClickListener {
    private final io.reactivex.SingleEmitter emitter;

    private ContinueButtonListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    public static Button.OnButtonClickListener create(io.reactivex.SingleEmitter emitter) {
        return new ContinueButtonListener(emitter);
    }

    @Override
    public void onButtonClicked(Button button) {
        // Only the first emission counts, because RxJava drops later onSuccess calls once the
        // Single has completed.
        emitter.onSuccess(Boolean.TRUE);
    }
}
