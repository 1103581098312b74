/*
 * Guava Predicate holding the one name string passed to create: apply casts each input to OrderPay
 * and returns PayInfoVOProvider.lambda$parseMemberPay$61 for that name and payment.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayNamePredicate implements Predicate {

    private final String name;

    private OrderPayNamePredicate(String str) {
        this.name = str;
    }


    public static Predicate create(String str) {
        return new OrderPayNamePredicate(str);
    }


    @Override
    public boolean apply(Object obj) {
        return PayInfoVOProvider.lambda$parseMemberPay$61(this.name, (OrderPay) obj);
    }
}
