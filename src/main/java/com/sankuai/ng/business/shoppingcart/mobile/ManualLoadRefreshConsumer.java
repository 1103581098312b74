/*
 * Runs after a failed manual load has cancelled the order. It records or clears the snack order id
 * using the current order from OrderDataCenter, not the emitted one. It then asks the host to open
 * the order page with an empty id.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

import io.reactivex.functions.Consumer;

class ManualLoadRefreshConsumer implements Consumer<Order> {

    private final ManualLoadObserver observer;

    ManualLoadRefreshConsumer(ManualLoadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Order order) throws Exception {
        handleFetchedOrder(order);
    }

    public void handleFetchedOrder(Order order) throws Exception {
        SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(OrderDataCenter.getInstance().getOrder());
        observer.host.openOrderPage("", true, false);
    }
}
