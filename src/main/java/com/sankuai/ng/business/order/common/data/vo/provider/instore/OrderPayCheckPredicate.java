/*
 * Stateless singleton Guava Predicate: apply casts each input to OrderPay and returns the verdict
 * of PayInfoVOProvider.lambda$parseMemberPay$59, so other input types throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayCheckPredicate implements Predicate {

    private static final OrderPayCheckPredicate INSTANCE = new OrderPayCheckPredicate();

    private OrderPayCheckPredicate() {
    }


    public static Predicate getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean apply(Object obj) {
        return PayInfoVOProvider.lambda$parseMemberPay$59((OrderPay) obj);
    }
}
