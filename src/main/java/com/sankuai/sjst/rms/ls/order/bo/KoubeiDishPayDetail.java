/*
 * Pay detail for a Koubei dish payment. It pairs a KoubeiDishPayRule with a PayDeduction, and
 * clone hands the copy clones of both parts.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equals, hashCode and toString include the superclass fields. The all-args constructor covers
 * only the rule and deduction.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class KoubeiDishPayDetail extends AbstractOrderPayDetail {

    private KoubeiDishPayRule orderPayRule;

    private PayDeduction payDeduction;

    @Override
    public KoubeiDishPayDetail clone() throws CloneNotSupportedException {
        KoubeiDishPayDetail orderPayDetail = (KoubeiDishPayDetail) super.clone();
        // Each part is replaced only when it is non-null here. A null part stays as super.clone()
        // left it on the copy.
        if (null != orderPayRule){
            orderPayDetail.setOrderPayRule(orderPayRule.clone());
        }
        if (null != payDeduction) {
            orderPayDetail.setPayDeduction(payDeduction.clone());
        }
        return orderPayDetail;
    }
}
