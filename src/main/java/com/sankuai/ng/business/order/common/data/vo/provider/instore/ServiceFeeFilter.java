/*
 * Stateless singleton annimon-stream Predicate: test casts each element to OrderServiceFee and
 * returns PayInfoVOProvider.lambda$convert$2 for it, so other element types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

final class ServiceFeeFilter implements Predicate {

    private static final ServiceFeeFilter INSTANCE = new ServiceFeeFilter();

    private ServiceFeeFilter() {
    }


    public static Predicate getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean test(Object obj) {
        return PayInfoVOProvider.lambda$convert$2((OrderServiceFee) obj);
    }
}
