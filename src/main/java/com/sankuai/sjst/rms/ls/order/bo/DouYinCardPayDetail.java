/*
 * Adds a count, a pay rule and a pay deduction to an order pay detail; Lombok builds accessors,
 * both constructors, and toString, equals and hashCode that include the superclass's.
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
public class DouYinCardPayDetail extends AbstractOrderPayDetail {
    /**
     * 个数
     */
    private Integer count;
    /**
     *  支付规则
     */
    private DouYInCardPayRule orderPayRule;
    /**
     *  支付扣减
     */
    private PayDeduction payDeduction;

    @Override
    public DouYinCardPayDetail clone() throws CloneNotSupportedException {
        // Each non-null rule and deduction is replaced by its own clone so the copy does not share
        // them; null ones stay null.
        DouYinCardPayDetail detail = (DouYinCardPayDetail) super.clone();
        if (orderPayRule != null) {
            detail.orderPayRule = orderPayRule.clone();
        }
        if (payDeduction != null) {
            detail.payDeduction = payDeduction.clone();
        }
        return detail;
    }
}
