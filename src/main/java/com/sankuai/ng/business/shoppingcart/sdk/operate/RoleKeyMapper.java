package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.q;
import com.sankuai.ng.config.sdk.role.Permission2;

/**
 * Shared stateless instance. apply casts its argument to Permission2, so any other element type
 * throws ClassCastException.
 */
final class RoleKeyMapper implements q {

    private static final RoleKeyMapper INSTANCE = new RoleKeyMapper();

    private RoleKeyMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return CommentHelper.mapPermission((Permission2) t);
    }

}
