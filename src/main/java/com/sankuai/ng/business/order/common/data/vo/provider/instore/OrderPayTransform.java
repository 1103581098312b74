/*
 * Guava Function bound to one PayInfoVOProvider instance and one OrderInStoreDetail, both fixed by
 * create. apply casts each input to OrderPay and returns the provider's
 * lambda$parseCouponPayInfo$75 for that detail and payment. The order is captured once, so a
 * transform built for one order keeps reading that order for every payment.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayTransform implements Function {

    private final PayInfoVOProvider provider;
    private final OrderInStoreDetail detail;

    private OrderPayTransform(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        this.provider = payInfoVOProvider;
        this.detail = orderInStoreDetail;
    }


    public static Function create(PayInfoVOProvider payInfoVOProvider, OrderInStoreDetail orderInStoreDetail) {
        return new OrderPayTransform(payInfoVOProvider, orderInStoreDetail);
    }


    @Override
    public Object apply(Object obj) {
        return this.provider.lambda$parseCouponPayInfo$75(this.detail, (OrderPay) obj);
    }
}
