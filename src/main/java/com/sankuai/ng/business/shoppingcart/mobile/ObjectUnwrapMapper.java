/*
 * Stateless RxJava Function that passes each item, uncast, to
 * AbstractOrderCommonService.checkOrderStatus and emits whatever that returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class ObjectUnwrapMapper implements Function<Object, Object> {
    public static final ObjectUnwrapMapper INSTANCE = new ObjectUnwrapMapper();

    public ObjectUnwrapMapper() {}

    @Override
    public Object apply(Object arg) throws Exception {
        return AbstractOrderCommonService.checkOrderStatus(arg);
    }
}
