/*
 * Guava predicate bound to one PayTypeEnum; it decides each RefundOrderPay through
 * InStoreRefundPayProvider.isPayOfType, not matchesPayType. of creates a new matcher on every
 * call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class PayTypeMatcher implements Predicate {

    private final PayTypeEnum payType;

    private PayTypeMatcher(PayTypeEnum payType) {
        this.payType = payType;
    }

    public static Predicate of(PayTypeEnum payType) {
        return new PayTypeMatcher(payType);
    }

    @Override
    public boolean apply(Object pay) {
        return InStoreRefundPayProvider.isPayOfType(payType, (RefundOrderPay) pay);
    }
}
