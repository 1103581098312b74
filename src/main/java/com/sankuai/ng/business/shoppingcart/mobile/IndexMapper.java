/*
 * Shared mapper that casts each item to Integer and returns isPositiveCount of it, the same as
 * IntegerMapper.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class IndexMapper implements Function {
    public static final IndexMapper INSTANCE = new IndexMapper();

    @Override
    public Object apply(Object result) throws Exception {
        return AbstractOrderCommonService.isPositiveCount((Integer) result);
    }
}
