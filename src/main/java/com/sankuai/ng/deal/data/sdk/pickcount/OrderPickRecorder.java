/*
 * Adds recordOrder to PickCounter, so one object both takes orders and answers count queries.
 */
package com.sankuai.ng.deal.data.sdk.pickcount;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public interface OrderPickRecorder extends PickCounter {
    
    void recordOrder(Order order);
}
