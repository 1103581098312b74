/*
 * Pay detail that records the dish pay rule and the deduction used; its equality and string form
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
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ZhiFuBaoDishPayDetail extends AbstractOrderPayDetail {
    /** 使用的支付规则 */
    private ZhiFuBaoDishPayRule orderPayRule;
    /** 优惠 */
    private PayDeduction payDeduction;

    @Override
    public ZhiFuBaoDishPayDetail clone() throws CloneNotSupportedException {
        // super.clone leaves both members shared with the source; each non-null one is replaced
        // with its own clone, and a null one stays null.
        ZhiFuBaoDishPayDetail clone = (ZhiFuBaoDishPayDetail) super.clone();
        if (orderPayRule != null) {
            clone.orderPayRule = orderPayRule.clone();
        }
        if (payDeduction != null) {
            clone.payDeduction = payDeduction.clone();
        }
        return clone;
    }
}
