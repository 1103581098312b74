package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * Guava predicate bound to one PayTypeEnum. Each OrderPay is tested against that type by
 * lambda$parseMemberPay$60, so build one per pay type.
 */
final class PayTypePredicate implements Predicate {

    private final PayTypeEnum payType;

    private PayTypePredicate(PayTypeEnum payTypeEnum) {
        this.payType = payTypeEnum;
    }


    public static Predicate create(PayTypeEnum payTypeEnum) {
        return new PayTypePredicate(payTypeEnum);
    }


    @Override
    public boolean apply(Object obj) {
        return PayInfoVOProvider.lambda$parseMemberPay$60(this.payType, (OrderPay) obj);
    }
}
