/*
 * Cancel-order event that adds the order data and the cancellation reason to the inherited order
 * id and request parameters.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CancelOrderEvent extends BaseEvent {
    /**
     * 订单数据
     */
    private Order order;

    /**
     * 退单原因
     */
    private String reason;

    /**
     * The builder works through this constructor, so it can also set the inherited orderId and
     * baseParam. The generated equals and toString cover only this class's own fields.
     */
    @Builder
    public CancelOrderEvent(String orderId, BaseParam baseParam, Order order, String reason) {
        super(orderId, baseParam);
        this.order = order;
        this.reason = reason;
    }
}
