/*
 * Adapts CommentHelper.isDiyComment to the stream Predicate interface so hasDiyComment can bind a
 * type code and pass it to anyMatch.
 */
package com.sankuai.ng.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

class DiyCommentPredicate implements Predicate<OperationCommentTO> {

    private final int typeCode;

    public DiyCommentPredicate(int typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public boolean test(OperationCommentTO operationComment) {
        return CommentHelper.isDiyComment(typeCode, operationComment);
    }
}
