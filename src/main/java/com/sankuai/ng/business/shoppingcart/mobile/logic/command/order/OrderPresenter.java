package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Single;

/**
 * @description: 正餐下单命令：把购物车里未下单的菜品提交下单（送厨房出品）
 */
public class OrderPresenter extends OrderCommand {

    private static final String TAG = "OrderPresenter";

    /**
     * 下单场景标记（如点餐页下单为 1 << 7），只用于日志
     */
    private final int flags;

    /**
     * 是否打印客单
     */
    private final boolean printCustomerOrder;

    public OrderPresenter(int flags, boolean printCustomerOrder) {
        this.flags = flags;
        this.printCustomerOrder = printCustomerOrder;
    }

    @Override
    protected Single<Boolean> createObservable() {
        Order order = getCartModel().getOrder();
        if (order == null) {
            LogHelper.error(TAG, "下单失败：订单为空");
            return Single.just(false);
        }
        LogHelper.info(TAG, "下单, orderId=" + order.getOrderId() + ", flags=" + flags
                + ", printCustomerOrder=" + printCustomerOrder);
        PlaceOrderReq request = PlaceOrderReq.newInstance()
                .orderId(order.getOrderId())
                .order(order)
                .reloadOrderData(true)
                .checkGoodsLimit(true)
                .setPrintCustomerOrder(printCustomerOrder)
                .setPrintKitchenOrder(true);
        return DealOperations.getOrderOperation()
                .submitPlaceOrder(request)
                .map(placed -> placed != null)
                .single(Boolean.FALSE);
    }

    /**
     * Id of the order in the cart, or null when the cart holds no order.
     */
    String getOrderId() {
        Order order = getCartModel().getOrder();
        return order == null ? null : order.getOrderId();
    }

    boolean isUnionOrder() {
        Order order = getCartModel().getOrder();
        return order != null && order.isUnionOrder();
    }

    /**
     * Number of sub orders of the cart's order (0 without an order).
     */
    int getSubOrderCount() {
        Order order = getCartModel().getOrder();
        return order == null || order.getSubOrders() == null ? 0 : order.getSubOrders().size();
    }

    @Override
    public String getDescription() {
        return "正餐下单";
    }
}
