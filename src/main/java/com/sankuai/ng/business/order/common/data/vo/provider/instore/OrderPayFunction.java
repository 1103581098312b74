/*
 * Guava Function bound to one PayInfoVOProvider instance and one OrderInStoreDetail, both fixed by
 * create. apply casts each input to OrderPay and calls the provider's instance method
 * lambda$parseMemberPay$58 with that detail. Every payment it maps is therefore read against that
 * one order, so build a new function for each order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayFunction implements Function {

    private final PayInfoVOProvider provider;
    private final OrderInStoreDetail detail;

    private OrderPayFunction(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        this.provider = payInfoVOProvider;
        this.detail = orderInStoreDetail;
    }


    public static Function create(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        return new OrderPayFunction(payInfoVOProvider, orderInStoreDetail);
    }


    @Override
    public Object apply(Object obj) {
        return this.provider.lambda$parseMemberPay$58(this.detail, (OrderPay) obj);
    }
}
