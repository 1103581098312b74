/*
 * Adapts order-layer OrderPay objects into deal-SDK OrderPay objects through
 * PayDescriptionHelper.convertToDealPay, for use with list converters; the shared INSTANCE holds
 * no state.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

class OrderPayConverter implements CollectionUtils.Transformer2<OrderPay, com.sankuai.ng.deal.data.sdk.bean.order.OrderPay> {

    public static final OrderPayConverter INSTANCE = new OrderPayConverter();

    @Override
    public com.sankuai.ng.deal.data.sdk.bean.order.OrderPay transferTo(OrderPay orderPay) {
        return PayDescriptionHelper.convertToDealPay(orderPay);
    }
}
