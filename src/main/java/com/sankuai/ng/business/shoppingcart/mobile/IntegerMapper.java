/*
 * Shared mapper that casts each item to Integer and returns
 * AbstractOrderCommonService.isPositiveCount of that value.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class IntegerMapper implements Function {
    public static final IntegerMapper INSTANCE = new IntegerMapper();

    @Override
    public Object apply(Object result) throws Exception {
        return AbstractOrderCommonService.isPositiveCount((Integer) result);
    }
}
