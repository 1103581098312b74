/*
 * Adapts an RxJava Action1 receiving Void items onto the dialog's static onCancelClicked handler,
 * supplying the dialog instance captured at construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class AlreadyBindPhoneDialogAction implements Action1 {
    private final EPassportAlreadyBindPhoneDialog dialog;

    public AlreadyBindPhoneDialogAction(EPassportAlreadyBindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Object value) {
        EPassportAlreadyBindPhoneDialog.onCancelClicked(this.dialog, (Void) value);
    }
}
