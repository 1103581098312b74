/*
 * Result of a pay-discount preview, built with all three amounts, where original equals discount
 * plus actual.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PayDiscountResult {
    /**
     * 原价
     */
    private Long originalAmount;
    /**
     * 折扣金额
     */
    private Long discountAmount;
    /**
     * 折后金额
     */
    private Long actualAmount;
}
