package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;
import lombok.ToString;

/**
 * 退单关联支付退款信息
 *
 * @title: RefundOrderPayVO
 */
@Data
@ToString
public class RefundOrderPayVO {

    /**
     * 退款状态，1 未退款,2 退款成功，3 退款失败
     */
    private int refundStatus;
    /**
     * 退款金额，单位：分
     */
    private long refundPrice;
    /**
     * 退款理由
     */
    private String refundReason;
    /**
     * 支付方式，1现金、2支付宝、3刷卡、4微信、5代金券 6：储值卡 7：会员卡 8挂账 9赠送 10抹零 101 消费折让 路由ID
     */
    private int payType;
    /**
     * 支付方式名
     */
    private String payTypeName;
    /**
     * 退款时间
     */
    private Long refundTime;
}
