/*
 * Payment detail for a Koubei card payment. It has an optional count, its pay rule and a
 * deduction, and its clone gives a copy whose rule and deduction are separate objects.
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
public class KoubeiCardPayDetail extends AbstractOrderPayDetail {

    private Integer count;

    private KoubeiCardPayRule orderPayRule;

    private PayDeduction payDeduction;
    
    @Override
    public KoubeiCardPayDetail clone() throws CloneNotSupportedException {
        KoubeiCardPayDetail detail = (KoubeiCardPayDetail) super.clone();
        // Each nested object is cloned only when it is non-null. The count is an immutable
        // Integer, so the copy can share it.
        if (orderPayRule != null) {
            detail.orderPayRule = orderPayRule.clone();
        }
        if (payDeduction != null) {
            detail.payDeduction = payDeduction.clone();
        }
        return detail;
    }
}
