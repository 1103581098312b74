/*
 * A Predicate bound to one int. Each OperationCommentTO argument is passed with that value to
 * CommentHelper.isCommentMatched, and its result is returned. create makes a new instance for
 * every value.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

final class OperationCommentMatcher implements Predicate {

    private final int value;

    private OperationCommentMatcher(final int value) {
        this.value = value;
    }

    public static Predicate create(final int value) {
        return new OperationCommentMatcher(value);
    }

    @Override
    public boolean test(final Object t) {
        return CommentHelper.isCommentMatched(value, (OperationCommentTO) t);
    }

}
