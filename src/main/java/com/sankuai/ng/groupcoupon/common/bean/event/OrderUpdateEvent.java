/*
 * Bus event carrying an order whose state changed, so listeners can react to it.
 */
package com.sankuai.ng.groupcoupon.common.bean.event;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import lombok.ToString;

/**
 * 订单更新事件
 */
@ToString
@Keep
public class OrderUpdateEvent implements BusEvent {
    public Order order;

    /**
     * The order reference is stored as given.
     */
    public OrderUpdateEvent(Order order) {
        this.order = order;
    }
}
