/*
 * Checkout event that carries an order transfer object alongside the inherited order id and
 * request parameters.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 结账事件
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CheckoutEvent extends BaseEvent {

    /**
     * 订单支付DTO
     */
    private OrderTO orderTO;
    /**
     * The builder goes through this constructor, so a builder call can set orderId and baseParam
     * as well as orderTO.
     */
    @Builder
    public CheckoutEvent(String orderId, BaseParam baseParam, OrderTO orderTO) {
        super(orderId, baseParam);
        this.orderTO = orderTO;
    }
}
