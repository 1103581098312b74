/*
 * Picks a checkout case for an order id by looking the order up in the shared data center and
 * checking its flags; each call returns a new case instance.
 */
package com.sankuai.ng.deal.checkout.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * <p>广播收银Case工厂<p/>
 */
public final class CheckoutFactory {

    private static final String TAG = "CheckoutFactory";

    private CheckoutFactory() {
    }

    /**
     * 根据订单创建对应的广播收银用例
     *
     * @param orderId orderId
     * @return CheckoutCase
     */
    public static CheckoutCase createCase(String orderId) {
        CheckoutCase checkoutCase;
        Order order = OrderDataCenter.getInstance().getOrderById(orderId);
        // 按订单类型选择收银用例
        if (order != null && order.getBase() != null) {
            if (order.isAdjust()) {
                checkoutCase = new AdjustCheckoutCase();
            } else {
                if (order.getBase().isDinner() || order.getBase().isBanquet()) {
                    checkoutCase = new DinnerCheckoutCase();
                } else if (order.getBase().isSnack()) {
                    checkoutCase = new SnackCheckoutCase();
                } else {
                    // Orders that are none of dinner, banquet or snack get the error case, whose
                    // checkout always fails.
                    checkoutCase = new ErrorCheckoutCase();
                }
            }
        } else {
            LogHelper.error(TAG, "order is null , not build CheckoutCase!");
            checkoutCase = new ErrorCheckoutCase();
        }
        return checkoutCase;
    }

}
