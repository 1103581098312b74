/*
 * Stateless singleton annimon-stream Predicate: test casts each element to OrderPay and returns
 * PayInfoVOProvider.lambda$convert$77 for it, so non-OrderPay elements throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayFilter implements Predicate {

    private static final OrderPayFilter INSTANCE = new OrderPayFilter();

    private OrderPayFilter() {
    }


    public static Predicate getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean test(Object obj) {
        return PayInfoVOProvider.lambda$convert$77((OrderPay) obj);
    }
}
