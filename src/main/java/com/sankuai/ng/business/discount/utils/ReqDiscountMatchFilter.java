/*
 * Keeps discounts whose mode and sub-mode equal the request's. buildReduceInfos applies it to the
 * passed custom discounts, using the same test as ReqDiscountModeFilter so both key sets cover one
 * mode.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class ReqDiscountMatchFilter implements Predicate {

    private final CustomDiscountReq req;

    private ReqDiscountMatchFilter(CustomDiscountReq req) {
        this.req = req;
    }

    public static Predicate of(CustomDiscountReq req) {
        return new ReqDiscountMatchFilter(req);
    }

    @Override
    public boolean test(Object t) {
        OrderDiscount discount = (OrderDiscount) t;
        return discount.getDiscountMode() == req.getDiscountMode() && discount.getSubModeValue() == req.getSubDiscountType();
    }
}
