/*
 * Adapts PricingMapper.onPaymentLineError into an RxJava Function from Throwable to Object. The
 * shared INSTANCE holds no state.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class PaymentErrorMapFunction implements Function<Throwable, Object> {
    public static final PaymentErrorMapFunction INSTANCE = new PaymentErrorMapFunction();
    @Override
    public Object apply(Throwable throwable) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.onPaymentLineError(throwable);
    }
}
