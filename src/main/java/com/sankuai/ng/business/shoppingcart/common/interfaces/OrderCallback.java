/*
 * Callback that receives updated OrderTO values and a finish notification.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public interface OrderCallback {
    void onOrderUpdated(OrderTO orderTO);

    void onFinish();
}
