/*
 * Holds delivery order counts and amounts as boxed Long fields with Lombok accessors, which start
 * out null until set.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.Data;

/**
 * 配送
 */
@Data
public class DeliveryStatisticTO {

    /**
     * 配送单总数
     */
    private Long shippingTotalCnt;

    /**
     * 免配送费单数
     */
    private Long shippingDiscountCnt;

    /**
     * 配送费收入单数
     */
    private Long shippingIncomeCnt;

    /**
     * 配送单总额
     */
    private Long shippingTotalAmt;

    /**
     * 配送费优惠合计
     */
    private Long shippingDiscountAmt;

    /**
     * 配送费收入合计
     */
    private Long shippingIncomeAmt;

    /**
     * Sets all six fields to 0 and returns this same instance, so a fresh object can be zeroed in
     * one chained expression such as new DeliveryStatisticTO().defaultValue().
     */
    public DeliveryStatisticTO defaultValue() {
        this.setShippingTotalCnt(0L);
        this.setShippingDiscountCnt(0L);
        this.setShippingIncomeCnt(0L);
        this.setShippingTotalAmt(0L);
        this.setShippingDiscountAmt(0L);
        this.setShippingIncomeAmt(0L);
        return this;
    }

}
