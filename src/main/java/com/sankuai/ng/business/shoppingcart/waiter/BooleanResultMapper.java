/*
 * Adapts the static OrderCommonService.toCommentResult into an RxJava Function. It casts each
 * emitted value to Boolean and maps it through that method.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import io.reactivex.functions.Function;

/**
 * Boolean mapper
 */
class BooleanResultMapper implements Function {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    public BooleanResultMapper() {}

    @Override
    public Object apply(Object data) throws Exception {
        return OrderCommonService.toCommentResult((Boolean) data);
    }
}
