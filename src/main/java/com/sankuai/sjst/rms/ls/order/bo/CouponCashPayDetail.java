/*
 * Pairs a cash-voucher payment rule with the user deduction details, and gives a clone separate
 * copies of both.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 优惠券抵现支付详情
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class CouponCashPayDetail extends AbstractOrderPayDetail {

    /**
     * 订单支付规则
     */
    private CouponCashPayRule orderPayRule;

    /**
     * 扣减用户的详情
     */
    private PayDeduction payDeduction;

    @Override
    public CouponCashPayDetail clone() throws CloneNotSupportedException {
        // The parent copy still shares orderPayRule and payDeduction with this object; the checks
        // below swap in separate copies, and a null field stays null.
        CouponCashPayDetail clone = (CouponCashPayDetail) super.clone();
        if (this.orderPayRule != null) {
            clone.orderPayRule = this.orderPayRule.clone();
        }
        if (this.payDeduction != null) {
            clone.payDeduction = this.payDeduction.clone();
        }
        return clone;
    }
}
