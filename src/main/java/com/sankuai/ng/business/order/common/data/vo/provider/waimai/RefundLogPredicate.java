/*
 * Stateless filter over takeaway order logs that matches a log whose type equals the status of
 * REFUSE_ORDER, AGREE_REFUND or REFUSE_REFUND in OrderWaiMaiLogEnum; getInstance returns one
 * shared instance.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiLog;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiLogEnum;

/**
 * "退款"日志检查
 */
final class RefundLogPredicate implements Predicate<OrderWaiMaiLog> {

    private static final RefundLogPredicate instance = new RefundLogPredicate();

    private RefundLogPredicate() {
    }

    public static Predicate<OrderWaiMaiLog> getInstance() {
        return instance;
    }

    @Override
    public boolean test(OrderWaiMaiLog value) {
        // Any other type is rejected, and the order of the three checks does not change the
        // result.
        return value.getType().equals(OrderWaiMaiLogEnum.REFUSE_ORDER.getStatus()) ||
                value.getType().equals(OrderWaiMaiLogEnum.AGREE_REFUND.getStatus()) ||
                value.getType().equals(OrderWaiMaiLogEnum.REFUSE_REFUND.getStatus());
    }

}
