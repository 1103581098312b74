/*
 * Describes one payment entry as a Lombok @Data bean: its time, method name, trade type, merchant
 * order number, amount, status, failure reason and guide text.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * time and tradeType are primitives that default to 0, whereas amount and payStatus may be null.
 */
@Data
public class ExceptionPayVO {
    /**
     * 支付时间
     */
    private long time;

    /**
     * 支付方式
     */
    private String payTypeName;

    /**
     * 交易类型
     */
    private int tradeType;

    /**
     * 支付商户订单号
     */
    private String tradeNo;

    /**
     * 支付金额
     */
    private Long amount;

    /**
     * 支付状态
     */
    private Integer payStatus;

    /**
     * 支付失败原因
     */
    private String failReason;

    /**
     * 引导文案
     */
    private String guideText;
}
