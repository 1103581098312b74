/*
 * Stateless singleton Guava Function: each input is cast to InStoreDiscount and mapped by
 * PayInfoVOProvider.lambda$parseIncomeByCouponInfo$43, so inputs of any other type fail with
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.vo.instore.InStoreDiscount;

final class GuavaOrderVoFunction implements Function {

    private static final GuavaOrderVoFunction INSTANCE = new GuavaOrderVoFunction();

    private GuavaOrderVoFunction() {
    }


    public static Function getInstance() {
        return INSTANCE;
    }


    @Override
    public Object apply(Object obj) {
        return PayInfoVOProvider.lambda$parseIncomeByCouponInfo$43((InStoreDiscount) obj);
    }
}
