/*
 * Payment detail for a DouYin cash payment. It pairs a cash pay rule with a deduction, and its
 * clone gives a copy that shares neither nested object with the original.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class DouYinCashPayDetail extends AbstractOrderPayDetail {

    private DouYinCashPayRule orderPayRule;

    private PayDeduction payDeduction;

    @Override
    public DouYinCashPayDetail clone() throws CloneNotSupportedException {
        DouYinCashPayDetail detail = (DouYinCashPayDetail) super.clone();
        // Each nested object is cloned only when it is non-null. Null fields are left as
        // super.clone() set them.
        if (orderPayRule != null) {
            detail.orderPayRule = orderPayRule.clone();
        }
        if (payDeduction != null) {
            detail.payDeduction = payDeduction.clone();
        }
        return detail;
    }
}
