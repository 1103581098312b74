/*
 * An RxJava Predicate over built PaymentV2Item lines that uses PricingMapper.hasPaymentLineValue.
 * CampaignStatusPredicate checks the same type with hasLineValue instead.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

class PaymentStatusPredicate implements Predicate<OrderDetailVO.PaymentV2.PaymentV2Item> {
    public static final PaymentStatusPredicate INSTANCE = new PaymentStatusPredicate();
    @Override
    public boolean test(OrderDetailVO.PaymentV2.PaymentV2Item item) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.hasPaymentLineValue(item);
    }
}
