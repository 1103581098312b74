/*
 * Keeps only order history logs whose type code equals the code of the whole-order return entry,
 * through one shared stateless Predicate instance.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;

/**
 * 过滤整单退货日志
 *
 */
@SuppressWarnings("unchecked")
final class BackLogFilter implements Predicate<OrderHistoryLog> {

    private static final BackLogFilter INSTANCE = new BackLogFilter();

    private BackLogFilter() {
        // no instance
    }

    /**
     * Returns the single shared instance; the filter holds no state, so callers may reuse it
     * across streams.
     */
    public static Predicate<OrderHistoryLog> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderHistoryLog orderHistoryLog) {
        // Compares only the numeric type code; no other field of the log is checked.
        return orderHistoryLog.getType() == OrderLogConstant.OrderLogTypeEnum.ORDER_BACK.getCode();
    }

}
