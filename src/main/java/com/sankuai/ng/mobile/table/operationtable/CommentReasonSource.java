/*
 * Builds an Observable of one reason string from a comment dialog. On subscribe it shows the
 * dialog through TableCommentText with the stored text and a ReasonDialogCallback that holds the
 * emitter. emitReason emits the chosen string. When a dialog is given, it completes the stream
 * only after that dialog's dismiss listener fires. With a null dialog the string is emitted but
 * the stream is not completed here.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.mobile.table.TableCommentText;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CommentReasonSource implements ObservableOnSubscribe<String> {
    final TableOperationProcessor processor;

    final String text;

    CommentReasonSource(TableOperationProcessor tableOperationProcessor, String str) {
        processor = tableOperationProcessor;
        text = str;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        final String str = text;

        ReasonDialogCallback reasonDialogCallback = new ReasonDialogCallback(this, e);
        TableCommentText.showCommentDialog(str, null, reasonDialogCallback);
    }

    final void emitReason(ObservableEmitter emitter, ReasonDialog reasonDialog, String str) {
        emitter.onNext(str);
        if (null != reasonDialog) {
            DismissCompleteListener dismissCompleteListener = new DismissCompleteListener(this, emitter);
            reasonDialog.setDismissListener(dismissCompleteListener);
            reasonDialog.dismiss();
        }

    }
}
