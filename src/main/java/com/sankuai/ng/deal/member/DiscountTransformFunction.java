/*
 * Stateless singleton Function for annimon stream pipelines that maps an order OrderDiscount to
 * the result of DiscountTransformUtils.transform.
 */
package com.sankuai.ng.deal.member;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

final class DiscountTransformFunction implements Function {
    private static final DiscountTransformFunction INSTANCE = new DiscountTransformFunction();

    private DiscountTransformFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // Because Function is used raw, the cast is unchecked, and any element that is not an
        // OrderDiscount throws ClassCastException here.
        OrderDiscount orderDiscount = (OrderDiscount) o;
        return DiscountTransformUtils.transform(orderDiscount);
    }

}
