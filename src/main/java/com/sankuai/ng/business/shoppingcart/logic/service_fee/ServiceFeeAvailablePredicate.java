/*
 * Shared stateless predicate passing fees that ServiceFeeUtils.isTimeBased accepts.
 * hasAvailableServiceFees keeps these, discards any that ServiceFeeExcludedPredicate matches, and
 * returns true if at least one remains.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类ServiceFeeAvailablePredicate的实现描述：手动费用断言
 *
 */
final class ServiceFeeAvailablePredicate implements Predicate<OrderServiceFee> {

    private static final ServiceFeeAvailablePredicate INSTANCE = new ServiceFeeAvailablePredicate();

    private ServiceFeeAvailablePredicate() {
    }

    public static Predicate<OrderServiceFee> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        return ServiceFeeUtils.isTimeBased(orderServiceFee);
    }
}
