package com.sankuai.ng.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;

/**
 * Holds the type code to match. The rule itself is in CommentHelper.isSingleChoiceComment.
 */
class SingleChoiceCommentPredicate implements Predicate<OperationCommentTO> {

    private final int typeCode;

    public SingleChoiceCommentPredicate(int typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public boolean test(OperationCommentTO operationComment) {
        return CommentHelper.isSingleChoiceComment(typeCode, operationComment);
    }
}
