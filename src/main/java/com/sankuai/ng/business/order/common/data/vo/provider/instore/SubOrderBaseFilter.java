/*
 * Single shared stream Predicate that keeps an OrderHistoryLog only when
 * StrikeHistoryConverter.acceptHistoryLog accepts it.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;

final class SubOrderBaseFilter implements Predicate {

    private static final SubOrderBaseFilter getInstance = new SubOrderBaseFilter();

    private SubOrderBaseFilter() {
    }

    public static Predicate getInstance() {
        return getInstance;
    }

    @Override
    public boolean test(Object historyLog) {
        // The input must be an OrderHistoryLog; any other object fails the cast.
        return StrikeHistoryConverter.acceptHistoryLog((OrderHistoryLog) historyLog);
    }
}
