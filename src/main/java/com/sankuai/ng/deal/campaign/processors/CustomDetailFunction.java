/*
 * Singleton stream stage that casts an order discount's detail to AbstractCustomDetail.
 * applyServiceFee runs it after ServiceFeeDiscountPredicate, so only custom service-fee discounts
 * reach the cast; a detail of another type would throw ClassCastException.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class CustomDetailFunction implements Function<OrderDiscount, AbstractCustomDetail> {
    private static final CustomDetailFunction INSTANCE = new CustomDetailFunction();

    public static Function<OrderDiscount, AbstractCustomDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractCustomDetail apply(OrderDiscount orderDiscount) {
        return (AbstractCustomDetail) orderDiscount.getDetail();
    }
}
