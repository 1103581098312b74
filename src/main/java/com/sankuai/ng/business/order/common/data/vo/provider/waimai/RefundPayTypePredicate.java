/*
 * Holds one shared, stateless filter that keeps only pay records whose type code equals the REFUND
 * code of OrderPayTypeEnum. WmPayRefundProvider applies it first, so only refund records become
 * summary entries.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

final class RefundPayTypePredicate implements Predicate<OrderWaiMaiPay> {

    private static final RefundPayTypePredicate INSTANCE = new RefundPayTypePredicate();

    private RefundPayTypePredicate() {
    }

    static Predicate<OrderWaiMaiPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderWaiMaiPay op) {
        return op.getType() == OrderPayTypeEnum.REFUND.getCode();
    }
}
