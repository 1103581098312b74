/*
 * Adapts MemberDiscountProcessor.isMatchingDiscount to a stream Predicate. The of method captures
 * a processor and a request, and test casts each element to OrderDiscount and asks that processor
 * whether it matches the request. The matching rules live only in the processor.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.campaign.bean.MemberDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class MemberDiscountPredicate implements Predicate {

    private final MemberDiscountProcessor processor;

    private final MemberDiscountReq request;

    private MemberDiscountPredicate(MemberDiscountProcessor processor, MemberDiscountReq request) {
        this.processor = processor;
        this.request = request;
    }

    public static Predicate of(MemberDiscountProcessor processor, MemberDiscountReq request) {
        return new MemberDiscountPredicate(processor, request);
    }

    @Override
    public boolean test(Object o) {
        OrderDiscount discount = (OrderDiscount)o;
        return processor.isMatchingDiscount(discount, request);
    }
}
