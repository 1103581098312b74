/*
 * Holds deal value, voucher income and an exchange-rule code, with Lombok accessors; clone casts
 * the superclass copy, and isDeductServiceFee always returns true.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

@Data
public class DouYInCardPayRule extends AbstractOrderPayRule {
    /**
     * 交易金额
     */
    private long dealValue;
    /**
     * 代金券收入
     */
    private long voucherIncome;
    /**
     * 兑换规则
     */
    private int exchangeRules;

    @Override
    public DouYInCardPayRule clone() throws CloneNotSupportedException {
        return (DouYInCardPayRule) super.clone();
    }

    @Override
    public boolean isDeductServiceFee() {
        return true;
    }
}
