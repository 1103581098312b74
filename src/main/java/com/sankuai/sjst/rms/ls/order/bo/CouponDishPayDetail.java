/*
 * Pairs a dish-voucher payment rule with the user deduction details, and gives a clone separate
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
 * 优惠券抵菜的支付详情
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class CouponDishPayDetail extends AbstractOrderPayDetail{

    /**
     * 优惠券详情
     */
    private CouponDishPayRule orderPayRule;

    /**
     * 扣减用户的详情
     */
    private PayDeduction payDeduction;

    @Override
    public CouponDishPayDetail clone() throws CloneNotSupportedException {
        CouponDishPayDetail clone = (CouponDishPayDetail) super.clone();
        // These ternaries do the same null checks as the cash detail: a null field stays null, and
        // otherwise a clone replaces the reference shared by super.clone.
        clone.orderPayRule = this.orderPayRule == null ? null : this.orderPayRule.clone();
        clone.payDeduction = this.payDeduction == null ? null : this.payDeduction.clone();
        return clone;
    }
}
