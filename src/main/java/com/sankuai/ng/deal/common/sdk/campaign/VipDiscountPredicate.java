package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Stateless singleton that keeps VIP-mode discounts whose detail is a campaign detail.
 */
final class VipDiscountPredicate implements Predicate<OrderDiscount> {
    private static final VipDiscountPredicate INSTANCE = new VipDiscountPredicate();

    private VipDiscountPredicate(){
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
        // Unlike VipDiscountDetectPredicate, the VIP test itself lives in
        // AbstractCampaignExecution.
        return orderDiscount.getDiscountMode() == DiscountMode.VIP && orderDiscount.getDetail() instanceof AbstractCampaignDetail;
    }
}
