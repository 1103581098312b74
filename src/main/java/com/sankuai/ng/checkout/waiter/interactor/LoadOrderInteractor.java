/*
 * Supplies the order for the shared order-loading flow by loading it by id through orderSource.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;

public class LoadOrderInteractor extends AbstractOrderInteractor {

    @Override
    protected Observable<Order> requestOrder(String orderId) {
        return orderSource.loadOrder(orderId);
    }
}
