/*
 * annimon-stream predicate fixed to one PayTypeEnum when it is created; it tests each
 * RefundOrderPay against that type with InStoreRefundPayProvider.matchesPayType. Every call to of
 * makes a new filter.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class PayTypeFilter implements Predicate {

    private final PayTypeEnum payType;

    private PayTypeFilter(PayTypeEnum payType) {
        this.payType = payType;
    }

    public static Predicate of(PayTypeEnum payType) {
        return new PayTypeFilter(payType);
    }

    @Override
    public boolean test(Object pay) {
        return InStoreRefundPayProvider.matchesPayType(payType, (RefundOrderPay) pay);
    }
}
