package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.commonutils.Pair2;
import com.sankuai.ng.mobile.table.Callback2;

import io.reactivex.ObservableEmitter;

/**
 * Bridges the reason dialog to an Rx emitter: each dialog callback goes to
 * CommentReasonSource.emitReason together with the emitter.
 */
class ReasonDialogCallback implements Callback2<ReasonDialog, String> {

    private final CommentReasonSource handler;

    private final ObservableEmitter<Pair2<Boolean, String>> emitter;

    public ReasonDialogCallback(CommentReasonSource handler, ObservableEmitter<Pair2<Boolean, String>> emitter) {
        this.handler = handler;
        this.emitter = emitter;
    }

    @Override
    public void accept(ReasonDialog dialog, String input) {
        handler.emitReason(emitter, dialog, input);
    }
}
