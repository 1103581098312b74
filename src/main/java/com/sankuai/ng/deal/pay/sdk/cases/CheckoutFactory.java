/*
 * Builds the online pay or refund handler for the order OrderDataCenter currently holds, choosing
 * the implementation from the type flags on the order's base. Each call reads the order afresh and
 * hands it to the new handler. A missing order, a missing base, or a base that none of the flags
 * match yields an error case whose methods all fail.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlinePayApi;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlineRefundApi;

public final class CheckoutFactory {
    private static final String TAG = "CheckoutFactory";

    /**
     * Private so the class is only used through its static methods.
     */
    private CheckoutFactory() {
    }

    // Picks the pay case by the current order's type; unknown or missing orders get the error case.
    public static OnlinePayApi createCheckoutCase() {
        OnlinePayApi onlinePayApi;
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            LogHelper.error(TAG, "order is null , build ErrorCheckoutCase!");
            onlinePayApi = new ErrorOnlinePayCase();
        } else if (order.getBase().isDinner() || order.getBase().isBanquet()) {
            onlinePayApi = new DinnerOnlinePayCase(order);
        } else if (order.getBase().isSnack()) {
            onlinePayApi = new SnackOnlinePayCase(order);
        } else {
            onlinePayApi = new ErrorOnlinePayCase();
        }
        return onlinePayApi;
    }

    /**
     * Refunds use one handler for dinner, banquet and snack orders alike; only the pay side splits
     * snack from the others.
     */
    public static OnlineRefundApi createRefundCase() {
        OnlineRefundApi onlineRefundApi;
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            LogHelper.error(TAG, "order is null , build ErrorCheckoutCase!");
            onlineRefundApi = new ErrorOnlinePayRefundCase();
        } else if (order.getBase().isDinner() || order.getBase().isSnack() || order.getBase().isBanquet()) {
            onlineRefundApi = new NormalOnlinePayRefundHandler(order);
        } else {
            onlineRefundApi = new ErrorOnlinePayRefundCase();
        }
        return onlineRefundApi;
    }
}
