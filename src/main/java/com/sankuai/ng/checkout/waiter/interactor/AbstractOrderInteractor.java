package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;

/**
 * An order interactor that must say itself how the order is fetched.
 */
public abstract class AbstractOrderInteractor extends OrderInteractor {

    @Override
    protected abstract Observable<Order> requestOrder(String orderId);
}
