/*
 * Pay detail for a dish voucher, pairing its dish pay rule with a pay deduction. clone starts from
 * super.clone and replaces each nested object with its own clone, leaving null wherever the source
 * object's field is null.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜品券支付信息.
 */
@Getter
@ToString(callSuper = true)
@Setter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class OfflineVoucherDishPayDetail extends AbstractOrderPayDetail {

    private OfflineVoucherDishPayRule orderPayRule;

    private PayDeduction payDeduction;

    @Override
    public OfflineVoucherDishPayDetail clone() throws CloneNotSupportedException {
        OfflineVoucherDishPayDetail clone = (OfflineVoucherDishPayDetail) super.clone();
        // Without these reassignments the copy would share the same rule and deduction objects as
        // the source.
        clone.orderPayRule = orderPayRule != null ? orderPayRule.clone() : null;
        clone.payDeduction = payDeduction != null ? payDeduction.clone() : null;
        return clone;
    }
}
