/*
 * Selects order history entries whose type code equals the cancel log code, as one shared
 * stateless predicate that picks cancel records before they are mapped.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;

final class CancelLogFilter implements Predicate<OrderHistoryLog> {

    private static final CancelLogFilter INSTANCE = new CancelLogFilter();

    private CancelLogFilter() {
    }

    public static Predicate<OrderHistoryLog> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderHistoryLog log) {
        // Any other log type, strike entries included, is rejected.
        return log.getType() == OrderLogConstant.OrderLogTypeEnum.ORDER_CANCEL.getCode();
    }
}
