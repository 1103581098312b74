/*
 * Callback that passes each saved comment string to onCommentSaved on its captured
 * TableCommentText.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class TableCommentConsumer implements Consumer<String> {
    private final TableCommentText tableCommentText;

    public TableCommentConsumer(TableCommentText tableCommentText) {
        this.tableCommentText = tableCommentText;
    }

    @Override
    public void accept(String comment) throws Exception {
        tableCommentText.onCommentSaved(comment);
    }

}
