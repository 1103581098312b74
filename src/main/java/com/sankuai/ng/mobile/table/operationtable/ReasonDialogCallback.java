/*
 * Adapts a dialog callback into a reactive emission: each time the reason dialog reports input,
 * the dialog and the text go, together with the captured emitter, to the handler's emitReason,
 * which decides what the stream receives.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.mobile.table.TableCallbacks;

import io.reactivex.ObservableEmitter;

class ReasonDialogCallback implements TableCallbacks.Callback2<ReasonDialog, String> {

    private final CommentReasonSource handler;

    private final ObservableEmitter<String> emitter;

    public ReasonDialogCallback(CommentReasonSource handler, ObservableEmitter<String> emitter) {
        this.handler = handler;
        this.emitter = emitter;
    }

    @Override
    public void accept(ReasonDialog dialog, String input) {
        handler.emitReason(emitter, dialog, input);
    }
}
