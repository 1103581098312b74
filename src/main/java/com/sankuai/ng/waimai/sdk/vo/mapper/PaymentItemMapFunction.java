/*
 * An RxJava Function that turns one raw PaymentGroup.Item into a payment line by delegating to
 * PricingMapper.toPaymentLine.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class PaymentItemMapFunction implements Function<WmOrderDetailV2TO.PaymentGroup.Item, Object> {
    /**
     * A stateless shared instance, so there is no need to create others.
     */
    public static final PaymentItemMapFunction INSTANCE = new PaymentItemMapFunction();
    @Override
    public Object apply(WmOrderDetailV2TO.PaymentGroup.Item item) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.toPaymentLine(item);
    }
}
