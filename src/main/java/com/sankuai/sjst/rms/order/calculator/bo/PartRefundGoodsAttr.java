/*
 * Carries one attribute's share of a goods line refund: its id and value plus its actual,
 * original, income and discount amounts. The six-argument constructor sets every field at once,
 * while the no-arg constructor and Lombok setters allow filling it field by field.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PartRefundGoodsAttr {
    private long id;

    private String value;

    private long totalRefundActualAmount;

    private long totalRefundOriginalAmount;

    private long incomeAmount;

    private long discountAmount;

    public PartRefundGoodsAttr(long id, String value, long totalRefundActualAmount, long totalRefundOriginalAmount, long incomeAmount, long discountAmount) {
        this.id = id;
        this.value = value;
        this.totalRefundActualAmount = totalRefundActualAmount;
        this.totalRefundOriginalAmount = totalRefundOriginalAmount;
        this.incomeAmount = incomeAmount;
        this.discountAmount = discountAmount;
    }
}
