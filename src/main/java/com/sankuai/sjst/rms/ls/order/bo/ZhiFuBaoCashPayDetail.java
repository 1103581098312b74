/*
 * Pay detail that records the cash pay rule and the deduction used; its equality and string form
 * include the parent's fields.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 支付宝使用明细
 */
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ZhiFuBaoCashPayDetail extends AbstractOrderPayDetail {
    /** 使用的支付规则 */
    private ZhiFuBaoCashPayRule orderPayRule;
    /** 优惠 */
    private PayDeduction payDeduction;

    @Override
    public ZhiFuBaoCashPayDetail clone() throws CloneNotSupportedException {
        // super.clone shares both members with the source, so each is cloned for an independent
        // copy; a null member stays null.
        ZhiFuBaoCashPayDetail clone = (ZhiFuBaoCashPayDetail) super.clone();
        clone.orderPayRule = orderPayRule == null ? null : orderPayRule.clone();
        clone.payDeduction = payDeduction == null ? null : payDeduction.clone();
        return clone;
    }
}
