/*
 * Holds the outcome of a partial refund on a self-delivery order: the order id, the refund trade
 * number, the status enum, a message and a code.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.refunding.UnifiedWmOrderRefundStatusEnum;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The fields are public and also have Lombok accessors, and equality and hashing cover all five
 * fields.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class SelfWmOrderPartRefundResultDTO {

    /**
     * 订单id
     */
    public Long orderId;

    /**
     * 退款交易号
     */
    public String refundTradeNo;

    /**
     * 退款结果枚举
     */
    public UnifiedWmOrderRefundStatusEnum refundStatus;

    /**
     * 退款消息
     */
    public String refundMsg;

    /**
     * 退款状态码
     */
    public Integer refundCode;
}
