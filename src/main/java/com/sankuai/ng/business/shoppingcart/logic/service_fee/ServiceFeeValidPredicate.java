/*
 * Shared stateless predicate passing fees whose isValid is true. hasActiveServiceFees applies it
 * between the time-based check and the manual-or-stopped exclusion.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类ServiceFeeValidPredicate的实现描述：有效费用断言
 *
 */
final class ServiceFeeValidPredicate implements Predicate<OrderServiceFee> {

    private static final ServiceFeeValidPredicate INSTANCE = new ServiceFeeValidPredicate();

    private ServiceFeeValidPredicate() {
    }

    public static Predicate<OrderServiceFee> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        return orderServiceFee.isValid();
    }
}
