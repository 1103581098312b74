/*
 * Plain data holder for one refund payment of an order: identifiers, payment method, status,
 * amounts, timestamps and operator, with no logic of its own.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; numeric fields are primitives, so
 * unset ones read as zero, never null.
 */
@Data
public class WmRefundOrderPay {
    /**
     * 租户编码
     */
    private int tenantId;

    /**
     * 门店编码
     */
    private int poiId;

    /**
     * 订单编号
     */
    private long orderId;

    /**
     * 退单id
     */
    private String refundId;

    /**
     * 支付单对外业务key
     */
    private String payNo;

    /**
     * 退款流水号
     */
    private String refundTradeNo;

    /**
     * 付款方式
     */
    private int payType;

    /**
     * 付款方式名称
     */
    private String payTypeName;

    /**
     * 交易状态
     */
    private int status;

    /**
     * 实付金额
     */
    private double payed;

    /**
     * 门店实收金额
     */
    private double income;

    /**
     * 创建时间
     */
    private long createdTime;

    /**
     * 修改时间
     */
    private long modifyTime;

    /**
     * 操作人
     */
    private int operator;

}
