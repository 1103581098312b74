/*
 * Shared stateless predicate passing fees that ServiceFeeUtils.isTimeBased accepts.
 * hasActiveServiceFees applies it first, then requires isValid and drops fees
 * ServiceFeeInactivePredicate matches, so all three tests must agree.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类ServiceFeeActivePredicate的实现描述：免费/免费并收费费用断言
 *
 */
final class ServiceFeeActivePredicate implements Predicate<OrderServiceFee> {

    private static final ServiceFeeActivePredicate INSTANCE = new ServiceFeeActivePredicate();

    private ServiceFeeActivePredicate() {
    }

    public static Predicate<OrderServiceFee> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        return ServiceFeeUtils.isTimeBased(orderServiceFee);
    }
}
