package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Keeps only VIP-mode discounts whose detail is an AbstractCampaignDetail.
 */
final class VipDiscountDetectPredicate implements Predicate<OrderDiscount> {
    private static final VipDiscountDetectPredicate INSTANCE = new VipDiscountDetectPredicate();

    private VipDiscountDetectPredicate(){
    }

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param orderDiscount the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(OrderDiscount orderDiscount) {
        // instanceof is false for a null detail, so such discounts are rejected; a null discount
        // itself throws NullPointerException.
        return orderDiscount.getDiscountMode() == DiscountMode.VIP
                && orderDiscount.getDetail() instanceof AbstractCampaignDetail;
    }
}
