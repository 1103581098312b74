/*
 * Stateless singleton filter that keeps only service fees whose valid field is true;
 * ServiceFeeVOProvider uses it before building goods.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

final class ServiceFeeValidPredicate implements Predicate<OrderServiceFee> {
    private static final ServiceFeeValidPredicate INSTANCE = new ServiceFeeValidPredicate();

    private ServiceFeeValidPredicate() {
    }

    public static Predicate<OrderServiceFee> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderServiceFee orderServiceFee) {
        // A null fee element throws here when its field is read.
        return orderServiceFee.valid;
    }
}
