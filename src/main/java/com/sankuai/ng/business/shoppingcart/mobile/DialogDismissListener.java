package com.sankuai.ng.business.shoppingcart.mobile;

import android.content.DialogInterface;

import io.reactivex.subjects.MaybeSubject;

/**
 * Runs on every dismissal, however the dialog was closed, and completes the subject; a value
 * delivered before is kept, since a MaybeSubject ignores onComplete after onSuccess.
 */
class DialogDismissListener implements DialogInterface.OnDismissListener
{
    private final MaybeSubject subject;
    public DialogDismissListener(MaybeSubject subject) {
        this.subject = subject;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        subject.onComplete();
    }
}
