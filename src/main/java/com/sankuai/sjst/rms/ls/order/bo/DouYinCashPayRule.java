/*
 * Pay rule for DouYin cash payments. It carries the deal value, the voucher income and an optional
 * limit rule, and its clone deep-copies the limit rule.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class DouYinCashPayRule extends AbstractOrderPayRule {

    /**
     * 团购商品交易额
     */
    private long dealValue;

    /**
     * 用户获得的代金券总额
     */
    private long voucherIncome;

    /**
     * 招待控制
     */
    private VoucherPayLimitRule limitRule;

    /**
     * This is a fixed value, so every rule of this type deducts the service fee.
     */
    @Override
    public boolean isDeductServiceFee() {
        return true;
    }

    @Override
    public DouYinCashPayRule clone() throws CloneNotSupportedException {
        DouYinCashPayRule rule = (DouYinCashPayRule) super.clone();
        // The limit rule is copied only when present, so the clone never shares it with the
        // original.
        if (limitRule != null) {
            rule.limitRule = limitRule.clone();
        }
        return rule;
    }
}
