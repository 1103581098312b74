/*
 * Adapts ConfigHelper.isReduceCommentEnabled to the stream library's Predicate, so
 * hasOperationComments can pass one shared instance to anyMatch.
 */
package com.sankuai.ng.checkout.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

class ReduceCommentPredicate implements Predicate<OperationCommentTO> {
    public static final ReduceCommentPredicate INSTANCE = new ReduceCommentPredicate();

    @Override
    public boolean test(OperationCommentTO operationCommentTO) {
        return ConfigHelper.isReduceCommentEnabled(operationCommentTO);
    }
}
