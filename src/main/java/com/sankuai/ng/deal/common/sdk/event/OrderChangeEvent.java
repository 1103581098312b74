/*
 * Bus event carrying the changed order. Lombok generates its getter and setter, so subscribers can
 * read or replace the OrderTO.
 */
package com.sankuai.ng.deal.common.sdk.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单变化
 */
@Setter
@Getter
public class OrderChangeEvent implements BusEvent {

    private OrderTO order;

    public OrderChangeEvent(OrderTO order) {
        this.order = order;
    }
}
