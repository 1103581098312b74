/*
 * Pay rule for a cash voucher, holding deal value, sale income and an optional limit rule. clone
 * copies fields through super.clone and then clones the limit rule when present.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 现金券支付规则.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OfflineVoucherCashPayRule extends AbstractOrderPayRule {

    /**
     * 交易价值.
     */
    private long dealValue;
    /**
     * 售卖收入.
     */
    private long voucherIncome;
    /**
     * 额度限制.
     */
    private VoucherPayLimitRule limitRule;

    @Override
    public OfflineVoucherCashPayRule clone() throws CloneNotSupportedException {

        OfflineVoucherCashPayRule clone = (OfflineVoucherCashPayRule) super.clone();
        if (limitRule != null) {
            clone.limitRule = this.limitRule.clone();
        }
        return clone;
    }

    @Override
    public boolean isDeductServiceFee() {
        // Cash vouchers always report that service fee is deducted, unlike the dish voucher rule,
        // which returns false.
        return true;
    }
}
