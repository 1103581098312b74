/*
 * Defers the voucher-conflict dialog until subscription. It keeps the activity, the dialog
 * parameters and the prebuilt conflict text, and each subscribe call hands them with the emitter
 * to PayDialogHelper.showConflictDialog, which emits false or true and then completes.
 */
package com.sankuai.ng.checkout.mobile.pay.helper;

import android.app.Activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ConflictSubscriber implements ObservableOnSubscribe<Boolean> {

    private final Activity activity;
    private final PayDialogHelper.DialogParams dialogParams;
    private final String confirmTitle;

    public ConflictSubscriber(Activity activity, PayDialogHelper.DialogParams dialogParams, String confirmTitle) {
        this.activity = activity;
        this.dialogParams = dialogParams;
        this.confirmTitle = confirmTitle;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        PayDialogHelper.showConflictDialog(activity, dialogParams, confirmTitle, emitter);
    }
}
