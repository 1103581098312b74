/*
 * Rule for a cash-voucher payment that adds a deal value, the written-off amount and a limit rule,
 * and reports that the service fee is deducted.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 优惠券抵现订单支付规则
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CouponCashPayRule extends AbstractOrderPayRule {

    /**
     * 成交价格
     */
    private long dealValue;

    /**
     * 核销的金额
     */
    private long voucherIncome;

    /**
     * 券核销的限制格式化数据
     */
    private VoucherPayLimitRule limitRule;

    @Override
    public CouponCashPayRule clone() throws CloneNotSupportedException {
        // The parent clone has already copied the SKU list, the limit list and the child rule, so
        // only limitRule still needs its own copy.
        CouponCashPayRule clone = (CouponCashPayRule) super.clone();
        if (this.limitRule != null) {
            clone.limitRule = this.limitRule.clone();
        }

        return clone;
    }

    @Override
    public boolean isDeductServiceFee() {
        // Returns true, unlike the base rule and the dish rule.
        return true;
    }

}
