/*
 * Defers a two-button confirm dialog until subscription, so the dialog opens only when something
 * subscribes to the Observable. The constructor stores every dialog argument. Each subscribe call
 * passes them, with the emitter, to PayDialogHelper.showConfirmDialogInternal, whose left and
 * right buttons emit false and true. PayDialogHelper.showConfirmDialogWithCancelable creates it
 * after checking that the activity is usable.
 */
package com.sankuai.ng.checkout.mobile.pay.helper;

import android.app.Activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ConfirmSubscriber implements ObservableOnSubscribe<Boolean> {

    private final Activity activity;
    private final boolean cancelable;
    private final String title;
    private final String message;
    private final String negativeText;
    private final String positiveText;
    private final boolean showNegative;
    private final boolean showPositive;

    public ConfirmSubscriber(Activity activity, boolean cancelable, String title, String message, String negativeText, String positiveText, boolean showNegative, boolean showPositive) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.title = title;
        this.message = message;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.showNegative = showNegative;
        this.showPositive = showPositive;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        PayDialogHelper.showConfirmDialogInternal(activity, cancelable, title, message, negativeText, positiveText, showNegative, showPositive, emitter);
    }
}
