/*
 * An RxJava Function that hands a PaymentGroup to PricingMapper.paymentItemsOf and returns that
 * method's result typed as Object.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class PaymentGroupMapFunction implements Function<WmOrderDetailV2TO.PaymentGroup, Object> {
    /**
     * The class has no fields, so this single shared instance is reusable.
     */
    public static final PaymentGroupMapFunction INSTANCE = new PaymentGroupMapFunction();
    @Override
    public Object apply(WmOrderDetailV2TO.PaymentGroup group) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.paymentItemsOf(group);
    }
}
