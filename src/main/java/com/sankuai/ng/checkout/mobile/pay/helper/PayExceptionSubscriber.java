/*
 * Defers the pay-exception dialog until subscription, passing the stored activity and the emitter
 * to PayDialogHelper.showPayExceptionDialog, which emits false or true from its buttons.
 */
package com.sankuai.ng.checkout.mobile.pay.helper;

import android.app.Activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayExceptionSubscriber implements ObservableOnSubscribe<Boolean> {

    private final Activity activity;

    public PayExceptionSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        PayDialogHelper.showPayExceptionDialog(activity, emitter);
    }
}
