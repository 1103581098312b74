/*
 * An RxJava Predicate over raw PaymentGroup.Item entries, applied before any conversion. It keeps
 * an item only when PricingMapper.hasPaymentItemValue returns true.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class PaymentItemPredicate implements Predicate<WmOrderDetailV2TO.PaymentGroup.Item> {
    public static final PaymentItemPredicate INSTANCE = new PaymentItemPredicate();
    @Override
    public boolean test(WmOrderDetailV2TO.PaymentGroup.Item item) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.hasPaymentItemValue(item);
    }
}
