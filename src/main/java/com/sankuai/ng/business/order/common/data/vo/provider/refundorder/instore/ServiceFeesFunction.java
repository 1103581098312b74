/*
 * Function bound to a provider whose input is a whole List, not a single fee; the raw list goes to
 * provider.buildServiceFees and that result is returned.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;

import java.util.List;

final class ServiceFeesFunction implements Function {

    private final InStoreRefundPayProvider provider;

    private ServiceFeesFunction(InStoreRefundPayProvider provider) {
        this.provider = provider;
    }

    public static Function create(InStoreRefundPayProvider provider) {
        return new ServiceFeesFunction(provider);
    }

    @Override
    public Object apply(Object item) {
        return provider.buildServiceFees((List) item);
    }
}
