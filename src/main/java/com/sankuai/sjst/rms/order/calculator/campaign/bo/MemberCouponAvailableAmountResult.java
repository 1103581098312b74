/*
 * Holds one result: the largest member coupon balance amount that may be deducted.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class MemberCouponAvailableAmountResult {

    /**
     * 最大可用券余额抵扣额度
     */
    private long maxDeductibleAmount;
}
