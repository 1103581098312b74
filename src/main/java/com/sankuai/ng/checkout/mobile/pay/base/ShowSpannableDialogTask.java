/*
 * Runnable that BasePayView.showSpannableDialog posts to the main looper. When run, it calls
 * showSpannableConfirm with the captured arguments. The content builder is held by reference, so
 * edits made to it before the task runs appear in the dialog.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.text.SpannableStringBuilder;

import io.reactivex.functions.Consumer;

class ShowSpannableDialogTask implements Runnable {
    private final BasePayView payView;
    private final String title;
    private final SpannableStringBuilder content;
    private final String confirmText;
    private final Consumer callback;
    private final String cancelText;
    private final boolean cancelable;

    public ShowSpannableDialogTask(BasePayView payView, String title, SpannableStringBuilder content, String confirmText,
            Consumer callback, String cancelText, boolean cancelable) {
        this.payView = payView;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.callback = callback;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        this.payView.showSpannableConfirm(title, content, confirmText, callback, cancelText, cancelable);
    }
}
