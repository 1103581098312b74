/*
 * A singleton annimon Function that passes each Permission2 argument to
 * CommentHelper.mapPermission and returns its result; the shared instance holds no state.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.role.Permission2;

final class RoleKeyMapper implements Function {

    private static final RoleKeyMapper INSTANCE = new RoleKeyMapper();

    private RoleKeyMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return CommentHelper.mapPermission((Permission2) t);
    }

}
