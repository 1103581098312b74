/*
 * Provides one shared, stateless Predicate over OrderWaiMaiPay for stream filtering. Each result
 * comes from OrderFormatUtils.access$25900.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;

final class WaiMaiPayFilter implements Predicate<OrderWaiMaiPay> {

    private WaiMaiPayFilter() {

    }


    /**
     * Initialized when the class loads despite sitting below the constructor, so getInstance
     * always returns this instance.
     */
    private static final WaiMaiPayFilter INSTANCE = new WaiMaiPayFilter();

    /**
     * Gets an instance of this stateless predicate.
     *
     * @return the instance
     */
    public static Predicate<OrderWaiMaiPay> getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean test(OrderWaiMaiPay pay) {
        return OrderFormatUtils.access$25900(pay);
    }
}
