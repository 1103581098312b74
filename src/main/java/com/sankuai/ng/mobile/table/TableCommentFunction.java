package com.sankuai.ng.mobile.table;

import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns a confirmed ReasonDialog into the save Observable for the captured order, delegating to
 * TableCommentText.saveDialogComment.
 */
class TableCommentFunction implements Function<ReasonDialog, Observable<String>> {
    private final TableCommentText tableCommentText;
    private final Order order;

    public TableCommentFunction(TableCommentText tableCommentText, Order order) {
        this.tableCommentText = tableCommentText;
        this.order = order;
    }

    @Override
    public Observable<String> apply(ReasonDialog reasonDialog) {
        return TableCommentText.saveDialogComment(tableCommentText, order, reasonDialog);
    }
}
