/*
 * Stream Function that builds an OrderChargePartBackVO.Goods from each OrderServiceFee by calling
 * back into the ServiceFeeVOProvider given at creation.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

final class ServiceFeeGoodsFunction implements com.annimon.stream.function.Function {
    private final ServiceFeeVOProvider provider;

    private ServiceFeeGoodsFunction(ServiceFeeVOProvider provider) {
        this.provider = provider;
    }

    public static com.annimon.stream.function.Function create(ServiceFeeVOProvider provider) {
        return new ServiceFeeGoodsFunction(provider);
    }

    @Override
    public Object apply(Object orderServiceFee) {
        // buildServiceFeeGoods always returns a new entry, so the later grouping gets one goods
        // entry for every fee that passes the filter.
        return provider.buildServiceFeeGoods((OrderServiceFee) orderServiceFee);
    }
}
