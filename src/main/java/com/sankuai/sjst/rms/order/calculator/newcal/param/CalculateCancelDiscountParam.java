/*
 * Carries one discount entity and a share-group update parameter alongside the order, time and
 * version kept by the base discount parameter class.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class CalculateCancelDiscountParam extends CalculateBaseDiscountParam {

    private CalculateDiscountEntity discount;

    /**
     * The four-argument constructor does not set this field, so it stays null until its setter is
     * called.
     */
    private UpdateShareGroupParam allSharedGroupParam;


    public CalculateCancelDiscountParam(CalculateOrderEntity order, CalculateDiscountEntity discount, Date now,
            int orderVersion) {
        // The superclass constructor stores the order, time and version; equals and hashCode
        // ignore them because callSuper is false.
        super(order, now, orderVersion);
        this.discount = discount;
    }
}
