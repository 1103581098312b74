package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import lombok.NoArgsConstructor;

/**
 * Stateless singleton stream stage that casts each order discount's detail to
 * AbstractCustomDetail. The private constructor keeps INSTANCE as the only
 * object.
 */
@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class DiscountDetailCastFunction implements Function<OrderDiscount, AbstractCustomDetail> {
    private static final DiscountDetailCastFunction INSTANCE = new DiscountDetailCastFunction();

    public static Function<OrderDiscount, AbstractCustomDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractCustomDetail apply(OrderDiscount orderDiscount) {
        return (AbstractCustomDetail) orderDiscount.getDetail();
    }
}
