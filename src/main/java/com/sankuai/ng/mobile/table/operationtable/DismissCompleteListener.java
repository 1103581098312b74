/*
 * Dialog dismiss listener that completes the emitter it was built with.
 * CommentReasonSource.emitReason installs it so the reason stream ends once the dialog closes.
 */
package com.sankuai.ng.mobile.table.operationtable;

import android.content.DialogInterface;

import io.reactivex.ObservableEmitter;

class DismissCompleteListener implements DialogInterface.OnDismissListener {


    final CommentReasonSource outer;

    final ObservableEmitter emitter;


    DismissCompleteListener(CommentReasonSource commentReasonSource, ObservableEmitter observableEmitter) {
        outer = commentReasonSource;
        emitter = observableEmitter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        emitter.onComplete();
    }
}
