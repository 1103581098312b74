/*
 * Pay detail for a KuaiShou dish payment. It holds a count, a KuaiShouDishPayRule and a
 * PayDeduction, and clone gives the copy cloned rule and deduction objects.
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
public class KuaiShouDishPayDetail extends AbstractOrderPayDetail {

    /**
     * The count is boxed, so it may be null. Equals and hashCode include it along with the
     * superclass fields.
     */
    private Integer count;

    private KuaiShouDishPayRule orderPayRule;

    private PayDeduction payDeduction;

    @Override
    public KuaiShouDishPayDetail clone() throws CloneNotSupportedException {
        KuaiShouDishPayDetail orderPayDetail = (KuaiShouDishPayDetail) super.clone();
        // Only non-null parts are replaced. A null rule or deduction stays as super.clone() left
        // it.
        if (null != orderPayRule){
            orderPayDetail.setOrderPayRule(orderPayRule.clone());
        }
        if (null != payDeduction) {
            orderPayDetail.setPayDeduction(payDeduction.clone());
        }
        return orderPayDetail;
    }
}
