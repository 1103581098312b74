/*
 * Stateless Annimon stream Predicate singleton that RefundGoodsCalculator uses to keep only refund
 * orders whose base status is REFUNDING or REFUNDED and whose goods list is non-empty; all other
 * refund orders are dropped before any deduction.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

final class RefundGoodsPredicate implements com.annimon.stream.function.Predicate {
    private static final RefundGoodsPredicate INSTANCE = new RefundGoodsPredicate();

    private RefundGoodsPredicate() {
    }

    // Static Factory Method
    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object input1) {
        RefundOrder refundOrder = (RefundOrder) input1;
        // Refunds in progress and finished refunds both qualify, so goods still being refunded are
        // already deducted.
        boolean refundingOrRefunded = refundOrder.getBase().status == RefundStatusEnum.REFUNDING.getCode()
                || refundOrder.getBase().status == RefundStatusEnum.REFUNDED.getCode();
        boolean hasGoods = !CollectionUtils.isEmpty(refundOrder.getGoods());
        return refundingOrRefunded && hasGoods;
    }
}
