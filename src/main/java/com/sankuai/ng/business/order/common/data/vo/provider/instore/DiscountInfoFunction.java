/*
 * Stateless annimon-stream Function shared as one singleton: apply casts each element to
 * DiscountInfoEntity and returns the result of PayInfoVOProvider.lambda$convert$21, so any other
 * element type throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;

final class DiscountInfoFunction implements Function {

    private static final DiscountInfoFunction INSTANCE = new DiscountInfoFunction();

    private DiscountInfoFunction() {
    }


    public static Function getInstance() {
        return INSTANCE;
    }


    @Override
    public Object apply(Object obj) {
        return PayInfoVOProvider.lambda$convert$21((DiscountInfoEntity) obj);
    }
}
