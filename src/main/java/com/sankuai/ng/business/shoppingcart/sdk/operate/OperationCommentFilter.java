/*
 * A Predicate bound to one int. Each OperationCommentTO argument is passed with that value to
 * CommentHelper.isCommentFiltered, and its result is returned. create makes a new instance for
 * every value.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

final class OperationCommentFilter implements Predicate {

    private final int value;

    private OperationCommentFilter(final int value) {
        this.value = value;
    }

    public static Predicate create(final int value) {
        return new OperationCommentFilter(value);
    }

    @Override
    public boolean test(final Object t) {
        return CommentHelper.isCommentFiltered(value, (OperationCommentTO) t);
    }

}
