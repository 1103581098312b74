/*
 * Singleton stream stage that returns an order discount's detail as an AbstractDiscountDetail,
 * with no cast and no null check, so a null detail passes through unchanged. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class DiscountDetailMapFunction implements Function<OrderDiscount, AbstractDiscountDetail> {
    private static final DiscountDetailMapFunction INSTANCE = new DiscountDetailMapFunction();

    public static Function<OrderDiscount, AbstractDiscountDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractDiscountDetail apply(OrderDiscount orderDiscount) {
        return orderDiscount.getDetail();
    }
}
