/*
 * Shared stateless predicate passing fees that ServiceFeeUtils.isManualOrStopped accepts.
 * hasActiveServiceFees applies it through filterNot, so such a fee is excluded even when it is
 * time based and valid.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类ServiceFeeInactivePredicate的实现描述：手动停用或终止的费用
 *
 */
final class ServiceFeeInactivePredicate implements Predicate<OrderServiceFee> {

    private static final ServiceFeeInactivePredicate INSTANCE = new ServiceFeeInactivePredicate();

    private ServiceFeeInactivePredicate() {
    }

    public static Predicate<OrderServiceFee> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        return ServiceFeeUtils.isManualOrStopped(orderServiceFee);
    }
}
