package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * Stateless mapper. The Boolean is handed to buildRetreatResult as is.
 */
class BooleanMapper2 implements Function
{
    public static final BooleanMapper2 INSTANCE = new BooleanMapper2();
    public BooleanMapper2() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.buildRetreatResult((Boolean)o);
    }
}
