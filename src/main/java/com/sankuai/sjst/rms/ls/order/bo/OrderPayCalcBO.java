package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 支付计算
 *
 */
@Data
public class OrderPayCalcBO {

    /**
     * 原始支付方式
     */
    private OrderPay orderPay;

    /**
     * 主体支付详情
     */
    private AbstractOrderPayDetail abstractOrderPayDetail;

    /**
     * 最大可抵扣金额
     */
    private long maxDeductibleAmount;
}
