/*
 * Stateless singleton Guava Predicate: apply casts each input to OrderPay and returns the verdict
 * of PayInfoVOProvider.lambda$parseMemberPay$57, so other types throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayPredicate implements Predicate {

    private static final OrderPayPredicate INSTANCE = new OrderPayPredicate();

    private OrderPayPredicate() {
    }


    public static Predicate getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean apply(Object obj) {
        return PayInfoVOProvider.lambda$parseMemberPay$57((OrderPay) obj);
    }
}
