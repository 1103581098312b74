/*
 * Shared RxJava mapper that casts each item to Boolean and returns
 * AbstractOrderCommonService.urgeResult of that value.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class BooleanMapper implements Function {
    public static final BooleanMapper INSTANCE = new BooleanMapper();

    @Override
    public Object apply(Object input) throws Exception {
        return AbstractOrderCommonService.urgeResult((Boolean) input);
    }
}
