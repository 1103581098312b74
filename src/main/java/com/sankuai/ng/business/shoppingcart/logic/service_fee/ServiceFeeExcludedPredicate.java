/*
 * Shared stateless predicate passing fees that ServiceFeeUtils.isManualOrStopped accepts.
 * hasAvailableServiceFees applies it through filterNot, so a matching fee is removed from the
 * candidates rather than kept.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类
 * ServiceFeeExcludedPredicate的实现描述：手动停用费用
 *
 */
final class ServiceFeeExcludedPredicate implements Predicate<OrderServiceFee> {

    private static final ServiceFeeExcludedPredicate INSTANCE = new ServiceFeeExcludedPredicate();

    private ServiceFeeExcludedPredicate() {
    }

    public static Predicate<OrderServiceFee> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        return ServiceFeeUtils.isManualOrStopped(orderServiceFee);
    }
}
