/*
 * Consumer added to a doOnNext chain that, for each emitted value, passes the order id of the
 * OrderTO captured at creation to SnackOrderAccessRecorder.deleteIfCurrent.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Consumer;

// 结算后按订单号清理快餐订单记录
final class OrderLogConsumer implements Consumer {
    private final OrderTO order;

    private OrderLogConsumer(OrderTO order) {
        this.order = order;
    }

    public static Consumer create(OrderTO order) {
        return new OrderLogConsumer(order);
    }

    @Override
    public void accept(Object t) {
        // The emitted value is ignored; only the order captured at creation is used, and the raw
        // Consumer type lets it be placed on an Observable of any type.
        SnackOrderAccessRecorder.deleteIfCurrent(order.order.orderId);
    }


}
