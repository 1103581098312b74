/*
 * Singleton stream stage that reads the discount number from a custom detail. In applyServiceFee
 * it runs after GoodsNoRetainPredicate, turning the kept service-fee details into the numbers
 * handed to createChangeParam.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class DiscountNoFunction implements Function<AbstractCustomDetail, String> {
    private static final DiscountNoFunction INSTANCE = new DiscountNoFunction();

    public static Function<AbstractCustomDetail, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(AbstractCustomDetail abstractCustomDetail) {
        return abstractCustomDetail.getDiscountNo();
    }
}
