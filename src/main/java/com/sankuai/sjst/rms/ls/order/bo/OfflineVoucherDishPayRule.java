/*
 * Pay rule for a dish voucher, holding sale income and an optional limit rule; clone copies fields
 * through super.clone and then clones the limit rule when present.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 菜品券支付规则.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OfflineVoucherDishPayRule extends AbstractOrderPayRule {

    /**
     * 售卖收入.
     */
    private long voucherIncome;

    /**
     * 额度限制.
     */
    private VoucherPayLimitRule limitRule;

    @Override
    public OfflineVoucherDishPayRule clone() throws CloneNotSupportedException {

        OfflineVoucherDishPayRule clone = (OfflineVoucherDishPayRule) super.clone();
        if (limitRule != null) {
            clone.limitRule = this.limitRule.clone();
        }
        return clone;
    }

    @Override
    public boolean isDeductServiceFee() {
        // Dish vouchers always report no service fee deduction, the opposite of the cash voucher
        // rule.
        return false;
    }
}
