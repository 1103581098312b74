/*
 * An RxJava Predicate over PaymentV2Item lines that are already built. It passes only the lines
 * for which PricingMapper.hasLineValue returns true.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

class CampaignStatusPredicate implements Predicate<OrderDetailVO.PaymentV2.PaymentV2Item> {
    /**
     * The class has no fields, so the shared INSTANCE serves every caller.
     */
    public static final CampaignStatusPredicate INSTANCE = new CampaignStatusPredicate();
    @Override
    public boolean test(OrderDetailVO.PaymentV2.PaymentV2Item item) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.hasLineValue(item);
    }
}
