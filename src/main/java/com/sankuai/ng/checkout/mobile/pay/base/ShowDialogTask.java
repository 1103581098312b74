/*
 * Runnable that BasePayView.showConfirmDialog posts to the main looper. When run, it calls
 * showSingleButtonDialog with the captured title, message, button text and optional Action.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.functions.Action;

class ShowDialogTask implements Runnable {
    private final BasePayView payView;
    private final String title;
    private final String message;
    private final String confirmText;
    private final Action callback;

    public ShowDialogTask(BasePayView payView, String title, String message, String confirmText, Action callback) {
        this.payView = payView;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.payView.showSingleButtonDialog(title, message, confirmText, callback);
    }
}
