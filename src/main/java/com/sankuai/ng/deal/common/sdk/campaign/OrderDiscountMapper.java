/*
 * Shared stateless function that casts an order discount's detail to AbstractCampaignDetail for
 * annimon Stream map calls.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

import com.annimon.stream.function.Function;

final class OrderDiscountMapper implements Function<OrderDiscount, AbstractCampaignDetail> {

    private static final OrderDiscountMapper INSTANCE = new OrderDiscountMapper();

    private OrderDiscountMapper() {
    }

    public static Function<OrderDiscount, AbstractCampaignDetail> getInstance() {
        return INSTANCE;
    }

    /**
     * A detail of any other type throws ClassCastException at the cast, so filtering must come
     * first; a null detail passes through as null.
     */
    @Override
    public AbstractCampaignDetail apply(OrderDiscount orderDiscount) {
        // Used after VipDiscountDetectPredicate, so the detail is an AbstractCampaignDetail.
        return (AbstractCampaignDetail) orderDiscount.getDetail();
    }
}
