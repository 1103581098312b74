/*
 * Predicate that keeps an order discount only when its mode is DiscountMode.CUSTOM and its
 * sub-mode value equals the value of the param's custom type; getCustomDiscounts applies it before
 * GoodsCustomFilter.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class CustomModeFilter implements Predicate {

    private final CustomDiscountParam param;

    private CustomModeFilter(CustomDiscountParam param) {
        this.param = param;
    }

    public static Predicate of(CustomDiscountParam param) {
        return new CustomModeFilter(param);
    }

    @Override
    public boolean test(Object t) {
        OrderDiscount discount = (OrderDiscount) t;
        // Both parts must hold, so a discount of another mode is rejected even when its sub-mode
        // value matches.
        return discount.getDiscountMode() == DiscountMode.CUSTOM && discount.getSubModeValue() == param.getCustomType().getValue();
    }
}
