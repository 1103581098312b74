/*
 * Shared base for order handlers that fetches the order-flow service and keeps either an order
 * number or an order id, depending on which constructor ran. Subclasses supply reset, order
 * preparation and the dine-in answer.
 */
package com.sankuai.ng.business.goods.mobile.waiter.order;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.service.ServiceLocator;

import io.reactivex.Single;

/**
 * 订单处理基类
 */
public abstract class BaseOrderHandler implements OrderHandler {

    protected static final String TAG = "GoodsBaseOrderHandler";

    /**
     * Looked up once per handler instance, when the field initializer runs before the constructor
     * body.
     */
    protected final IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
    protected String orderNo;
    protected long orderId;

    public BaseOrderHandler(String orderNo) {
        this.orderNo = orderNo;
    }

    public BaseOrderHandler(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setNote(String note) {
        //空实现
    }

    @Override
    public Single<Boolean> prepareOrderFlow(boolean resetShoppingCart, boolean refresh) {
        return orderFlowService.toggleFlow(resetShoppingCart, refresh);
    }
}
