/*
 * Pay detail for a Koubei cash payment. It adds a KoubeiCashPayRule and a PayDeduction to the
 * shared detail fields, and clone gives the copy clones of both instead of these instances.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok's equals, hashCode and toString also use the superclass fields. The all-args constructor
 * takes only the two fields declared here.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class KoubeiCashPayDetail extends AbstractOrderPayDetail {

    private KoubeiCashPayRule orderPayRule;

    private PayDeduction payDeduction;

    @Override
    public KoubeiCashPayDetail clone() throws CloneNotSupportedException {
        KoubeiCashPayDetail orderPayDetail = (KoubeiCashPayDetail) super.clone();
        // A null rule or deduction is set as null on the copy, so only non-null parts are cloned.
        orderPayDetail.setOrderPayRule(null == orderPayRule ? null : orderPayRule.clone());
        orderPayDetail.setPayDeduction(null == payDeduction ? null : payDeduction.clone());
        return orderPayDetail;
    }
}
