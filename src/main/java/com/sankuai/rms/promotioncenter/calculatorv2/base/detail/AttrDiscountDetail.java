/*
 * Pairs an id with a discount amount; Lombok generates accessors, equality over both fields and
 * both constructors, while clone copies the two primitives.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.detail;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AttrDiscountDetail implements Cloneable {
    private long id;
    private long discountAmount;
    @Override
    protected AttrDiscountDetail clone() throws CloneNotSupportedException {
        return (AttrDiscountDetail) super.clone();
    }
}
