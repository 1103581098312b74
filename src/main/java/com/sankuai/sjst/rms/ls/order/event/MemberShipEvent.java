/*
 * Membership card-opening event with the same shape as the checkout event: order id, request
 * parameters and an order transfer object.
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
 * 开卡会员
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class MemberShipEvent extends BaseEvent {

    /**
     * 订单支付DTO
     */
    private OrderTO orderTO;
    /**
     * The inherited fields go to super first, because the base class offers only its two-argument
     * constructor.
     */
    @Builder
    public MemberShipEvent(String orderId, BaseParam baseParam, OrderTO orderTO) {
        super(orderId, baseParam);
        this.orderTO = orderTO;
    }
}
