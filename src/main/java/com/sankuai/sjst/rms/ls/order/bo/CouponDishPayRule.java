/*
 * Rule for a dish-exchange voucher payment that adds a deal value, the covered dish's sale price,
 * a limit rule and an exchange rule code; it never deducts the service fee.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 优惠券抵菜的支付规则
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CouponDishPayRule extends AbstractOrderPayRule implements Cloneable{

    /**
     * 成交价
     */
    private long dealValue;

    /**
     * 商品兑换券归属菜品的售价
     */
    private long voucherIncome;

    /**
     * 券核销的限制格式化数据
     */
    private VoucherPayLimitRule limitRule;

    /**
     * 兑换规则
     */
    private int exchangeRules;

    @Override
    public CouponDishPayRule clone() throws CloneNotSupportedException {
        // The parent clone copies the inherited lists and the child rule, and exchangeRules and
        // the long values come across in the field copy, which leaves only limitRule.
        CouponDishPayRule clone = (CouponDishPayRule) super.clone();
        if (this.limitRule != null) {
            clone.limitRule = this.limitRule.clone();
        }

        return clone;
    }

    @Override
    public boolean isDeductServiceFee() {
        // Matches the base default of false.
        return false;
    }

}
