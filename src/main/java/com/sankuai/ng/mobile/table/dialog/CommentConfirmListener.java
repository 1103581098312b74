/*
 * Adapts CommentDialog's confirm callback to CustomTableSelectDialog. It captures the dialog and
 * the table at construction, and on confirm it passes both, along with the comment dialog and the
 * entered text, to applyCustomName.
 */
package com.sankuai.ng.mobile.table.dialog;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.mobile.dialog.CommentDialog;

class CommentConfirmListener implements CommentDialog.OnCommentConfirmListener {
    private final CustomTableSelectDialog dialog;
    private final TableTO tableTO;

    public CommentConfirmListener(CustomTableSelectDialog dialog, TableTO tableTO) {
        this.dialog = dialog;
        this.tableTO = tableTO;
    }

    @Override
    public void onConfirm(CommentDialog commentDialog, String s) {
        dialog.applyCustomName(tableTO, commentDialog, s);
    }
}
