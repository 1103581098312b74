/*
 * A singleton annimon Function that casts each argument to Permission2 and returns its getCode()
 * value; the shared instance holds no state.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.role.Permission2;

final class RoleFieldMapper implements Function {

    private static final RoleFieldMapper INSTANCE = new RoleFieldMapper();

    private RoleFieldMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return ((Permission2) t).getCode();
    }

}
