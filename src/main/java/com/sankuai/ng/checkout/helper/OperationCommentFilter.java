/*
 * Predicate that keeps the operation comments ConfigHelper.matchesDiyComment accepts for the
 * operation type fixed at construction; each instance tests against that one type.
 */
package com.sankuai.ng.checkout.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

class OperationCommentFilter implements Predicate<OperationCommentTO> {

    private final int operationType;

    public OperationCommentFilter(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public boolean test(OperationCommentTO operationCommentTO) {
        return ConfigHelper.matchesDiyComment(operationType, operationCommentTO);
    }
}
