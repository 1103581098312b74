package com.sankuai.ng.business.shoppingcart.mobile;

import android.content.DialogInterface;

import io.reactivex.subjects.MaybeSubject;

/**
 * Runs on every dismissal, however the dialog was closed, and hands the subject and the dialog to
 * access$28500.
 */
class DialogDismissListener implements DialogInterface.OnDismissListener
{
    private final MaybeSubject subject;
    public DialogDismissListener(MaybeSubject subject) {
        this.subject = subject;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AbstractPickGoodsService.access$28500(subject, dialog);
    }
}
