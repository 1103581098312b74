/*
 * Singleton predicate that is true only for custom-mode discounts whose sub mode equals the value
 * of SERVICE_FEE_REDUCE or SERVICE_FEE_CUSTOM; any other mode or sub mode returns false.
 * applyServiceFee runs it first, so CustomDetailFunction's cast to AbstractCustomDetail sees only
 * these discounts.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class ServiceFeeDiscountPredicate implements Predicate<OrderDiscount> {
    private static final ServiceFeeDiscountPredicate INSTANCE = new ServiceFeeDiscountPredicate();

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderDiscount orderDiscount) {
        return (orderDiscount.getDiscountMode() == DiscountMode.CUSTOM &&
                (orderDiscount.getSubModeValue() == CustomType.SERVICE_FEE_REDUCE.getValue() ||
                        orderDiscount.getSubModeValue() == CustomType.SERVICE_FEE_CUSTOM.getValue()));
    }
}
