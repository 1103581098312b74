/*
 * Holds one payment or refund record of an order, including its trade and refund numbers, pay
 * type, amount, operator and creation time; Lombok's @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.sankuai.sjst.rms.ls.odc.domain.order;

import lombok.Data;

/**
 * =======支付信息，包括退款信息========
 */
@Data
public class OdcOrderPay {

    private Integer status;
    /**
     * 支付或退款的单号
     */
    private String tradeNo;


    private Integer type;

    private String extra;
    private Integer payType;

    private String payTypeName;

    private String reason;

    private Long payed;

    private String refundNo;
    /**
     * 个人挂单支付时，挂单号。或者挂单退款时，挂单号
     */
    public long debtIndividual;

    public String operatorName;

    public boolean manual;

    public long createdTime;
}
