/*
 * A Predicate over OrderWaiMaiPay that captures one reference pay. Each candidate is tested
 * against it via OrderFormatUtils.access$26000.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;

final class WaiMaiPayMatcher implements Predicate<OrderWaiMaiPay> {


    private final OrderWaiMaiPay pay;

    private WaiMaiPayMatcher(OrderWaiMaiPay pay) {
        this.pay = pay;
    }

    public static Predicate<OrderWaiMaiPay> of(OrderWaiMaiPay pay) {
        return new WaiMaiPayMatcher(pay);
    }

    @Override
    public boolean test(OrderWaiMaiPay orderWaiMaiPay) {
        // The captured pay is passed first and the candidate second, so each reference pay needs
        // its own matcher from of.
        return OrderFormatUtils.access$26000(pay, orderWaiMaiPay);
    }
}
