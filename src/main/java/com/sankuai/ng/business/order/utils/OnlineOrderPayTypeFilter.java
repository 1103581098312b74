/*
 * Provides one shared, stateless Predicate over OnlineOrderPay. Each result comes from
 * OrderFormatUtils.access$27400, which is a different check from the one behind
 * OnlineOrderPayFilter.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderPay;

final class OnlineOrderPayTypeFilter implements Predicate<OnlineOrderPay> {

    private OnlineOrderPayTypeFilter() {
    }


    private static final OnlineOrderPayTypeFilter INSTANCE = new OnlineOrderPayTypeFilter();

    /**
     * Gets an instance of this stateless predicate.
     *
     * @return the instance
     */
    public static Predicate<OnlineOrderPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OnlineOrderPay pay) {
        // No per-call state is kept, so the same instance can be reused across streams.
        return OrderFormatUtils.access$27400(pay);
    }
}
