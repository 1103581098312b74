/*
 * Adapts StrikeHistoryConverter.mapHistoryLog to a stream Function, mapping each OrderHistoryLog
 * through the owner converter given at creation.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;

final class PickupTextMapper implements Function {

    private final StrikeHistoryConverter owner;

    private PickupTextMapper(StrikeHistoryConverter owner) {
        this.owner = owner;
    }

    public static Function of(StrikeHistoryConverter owner) {
        return new PickupTextMapper(owner);
    }

    @Override
    public Object apply(Object historyLog) {
        // The input must be an OrderHistoryLog; any other object fails the cast.
        return StrikeHistoryConverter.mapHistoryLog(owner, (OrderHistoryLog) historyLog);
    }
}
