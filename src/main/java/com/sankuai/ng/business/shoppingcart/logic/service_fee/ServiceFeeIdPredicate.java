/*
 * Predicate holding one service fee id that passes fees whose getServiceFeeId equals it.
 * filterFeesById builds one per lookup and takes only the first match, so later fees with that id
 * are ignored.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类ServiceFeeIdPredicate的实现描述：id断言
 *
 */
final class ServiceFeeIdPredicate implements Predicate<OrderServiceFee> {

    private final long serviceFeeId;

    private ServiceFeeIdPredicate(final long serviceFeeId) {
        this.serviceFeeId = serviceFeeId;
    }

    public static Predicate<OrderServiceFee> of(final long serviceFeeId) {
        return new ServiceFeeIdPredicate(serviceFeeId);
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        return orderServiceFee.getServiceFeeId() == serviceFeeId;
    }
}
