/*
 * Maps each Void emission to a string by passing the captured comment and that value to
 * TableCommentText.identityString.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Function;

class TableCommentQueryFunction implements Function<Void, String> {
    private final String comment;

    public TableCommentQueryFunction(String comment) {
        this.comment = comment;
    }

    @Override
    public String apply(Void aVoid) throws Exception {
        return TableCommentText.identityString(comment, aVoid);
    }

}
