package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 预订支付信息
 */
@Data
public class ReservationPay {

    /**
     * 支付流水号
     */
    private String tradeNo;

    /**
     * 支付状态
     */
    private Integer status;

    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 支付类型名称
     */
    private String payTypeName;

    /**
     * 已付金额
     */
    private Long payed;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 扩展信息
     */
    public String extra;
}
