/*
 * Shared mapper with the same effect as IntegerMapper and IndexMapper: it casts each item to
 * Integer and returns isPositiveCount of it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class TypeIntegerMapper implements Function {
    public static final TypeIntegerMapper INSTANCE = new TypeIntegerMapper();

    @Override
    public Object apply(Object result) throws Exception {
        return AbstractOrderCommonService.isPositiveCount((Integer) result);
    }
}
