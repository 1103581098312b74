/*
 * Guava predicate that accepts an OrderPay whose type equals the enum given at creation;
 * OrderTableProvider uses it to pick REFUND pays.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

final class PayTypePredicate implements Predicate<OrderPay> {
    private final OrderPayTypeEnum payType;

    private PayTypePredicate(OrderPayTypeEnum payType) {
        this.payType = payType;
    }

    public static Predicate<OrderPay> create(OrderPayTypeEnum payType) {
        return new PayTypePredicate(payType);
    }

    @Override
    public boolean apply(OrderPay orderPay) {
        // The comparison is by enum identity, so a null pay type matches only a null filter, and a
        // null pay element throws.
        return orderPay.getType() == payType;
    }
}
