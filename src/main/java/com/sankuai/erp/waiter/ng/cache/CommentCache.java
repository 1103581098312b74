package com.sankuai.erp.waiter.ng.cache;

import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;

import java.util.Collections;
import java.util.List;

/**
 * Preset remarks by comment type (the operation comment codes of CommentDialog, e.g. 1103 cancel
 * order), as configured in the business settings.
 */
public final class CommentCache {
    private static final CommentCache INSTANCE = new CommentCache();

    private CommentCache() {
    }

    public static CommentCache getInstance() {
        return INSTANCE;
    }

    /**
     * The configured remarks of this type; empty, never null, for an unknown type or when none
     * are configured.
     */
    public List<String> getComments(int type) {
        OperationCommentsType commentsType = OperationCommentsType.getType(type);
        if (commentsType == OperationCommentsType.NONE) {
            return Collections.emptyList();
        }
        return CommentHelper.getCommentList(commentsType);
    }
}
