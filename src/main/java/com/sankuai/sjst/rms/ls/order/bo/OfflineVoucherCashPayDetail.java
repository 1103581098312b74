/*
 * Pay detail for a cash voucher, pairing its cash pay rule with a pay deduction. clone starts from
 * super.clone and then gives the copy its own clone of each nested object that is present, so the
 * two copies hold separate rule and deduction objects.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 现金券支付信息.
 */
@Getter
@ToString(callSuper = true)
@Setter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class OfflineVoucherCashPayDetail extends AbstractOrderPayDetail {

    private OfflineVoucherCashPayRule orderPayRule;

    private PayDeduction payDeduction;

    @Override
    public OfflineVoucherCashPayDetail clone() throws CloneNotSupportedException {
        OfflineVoucherCashPayDetail clone = (OfflineVoucherCashPayDetail) super.clone();
        // A null rule or deduction stays null in the copy, because super.clone already copied the
        // null reference.
        if (orderPayRule != null) {
            clone.orderPayRule = this.orderPayRule.clone();
        }
        if (payDeduction != null) {
            clone.payDeduction = this.payDeduction.clone();
        }
        return clone;
    }
}
