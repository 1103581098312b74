/*
 * Records, for one goods code in a payment write-off, the weight written off and the amount
 * actually deducted.
 */
package com.sankuai.sjst.rms.order.calculator.util.thirdtrade;

import lombok.Data;

/**
 * Lombok still generates accessors for the public fields.
 */
@Data
public class ThirdTradePayDeduction {
    /**
     * 商品码
     */
    private String goodsNo;
    /**
     * 核销重量
     */
    public double weight ;
    /**
     * 付款核销实际抵扣金额
     */
    public long actualDeductionAmount ;
}
