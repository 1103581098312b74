/*
 * Annimon-stream Function bound to one PayInfoVOProvider instance and one OrderInStoreDetail, both
 * fixed by create. apply casts each element to OrderPay and returns the provider's
 * lambda$parsePayCoupon$79 for that detail and payment. Every payment it maps is tied to that
 * single order, so build a new mapper for each order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayMapper implements Function {

    private final PayInfoVOProvider provider;
    private final OrderInStoreDetail detail;

    private OrderPayMapper(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        this.provider = payInfoVOProvider;
        this.detail = orderInStoreDetail;
    }


    public static Function create(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        return new OrderPayMapper(payInfoVOProvider, orderInStoreDetail);
    }


    @Override
    public Object apply(Object obj) {
        return this.provider.lambda$parsePayCoupon$79(this.detail, (OrderPay) obj);
    }
}
