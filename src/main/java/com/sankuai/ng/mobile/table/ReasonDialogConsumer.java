/*
 * Callback that passes its captured ReasonDialog, together with the Void value it receives, to
 * TableCommentText.dismissDialog.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;

import io.reactivex.functions.Consumer;

class ReasonDialogConsumer implements Consumer<Void> {
    private final ReasonDialog dialog;

    public ReasonDialogConsumer(ReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Void aVoid) throws Exception {
        TableCommentText.dismissDialog(dialog, aVoid);
    }

}
