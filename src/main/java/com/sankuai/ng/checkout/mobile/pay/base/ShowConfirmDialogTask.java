/*
 * Runnable that carries the arguments of a two-button confirm request, so postConfirmDialog can
 * post it to the main looper. When run, it calls BasePayView.showConfirmDialogOnMain with them.
 * Its fields are final and set once, so the task uses the references captured at post time.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.functions.Consumer;

class ShowConfirmDialogTask implements Runnable {
    private final BasePayView payView;
    private final String title;
    private final String message;
    private final String confirmText;
    private final Consumer callback;
    private final String cancelText;
    private final boolean cancelable;

    public ShowConfirmDialogTask(BasePayView payView, String title, String message, String confirmText, Consumer callback,
            String cancelText, boolean cancelable) {
        this.payView = payView;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.callback = callback;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        this.payView.showConfirmDialogOnMain(title, message, confirmText, callback, cancelText, cancelable);
    }
}
