/*
 * Holds the TableCommentText and Order fixed at construction, so every dialog passed to apply is
 * saved against that same order.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a confirmed ReasonDialog into the save source for the captured order, delegating to
 * TableCommentText.saveDialogComment.
 */
class TableCommentFunction implements Function<ReasonDialog, ObservableSource<String>> {
    private final TableCommentText tableCommentText;
    private final Order order;

    public TableCommentFunction(TableCommentText tableCommentText, Order order) {
        this.tableCommentText = tableCommentText;
        this.order = order;
    }

    @Override
    public ObservableSource<String> apply(ReasonDialog reasonDialog) throws Exception {
        // The source from saveDialogComment is passed on as is, so the string it emits is what the
        // downstream steps receive.
        return tableCommentText.saveDialogComment(order, reasonDialog);
    }
}
