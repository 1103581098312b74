/*
 * Non-dine-in handler that prepares an order by refreshing it through the order-flow service
 * directly, without first checking the order number.
 */
package com.sankuai.ng.business.goods.mobile.waiter.order;

import io.reactivex.Observable;

public class FastFoodOrderHandler extends BaseOrderHandler {

    public FastFoodOrderHandler(String orderNo) {
        super(orderNo);
    }

    @Override
    public Observable<Boolean> prepareOrder(boolean autoSave) {
        return orderFlowService.refreshOrderWithOptions(orderNo, true, true, autoSave).toObservable();
    }

    @Override
    public void setNote(String note) {
        orderFlowService.removeOrder(note);
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isDineIn() {
        return false;
    }

}
