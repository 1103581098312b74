/*
 * Pairs the order, time and version held by the base class with one discount detail, and exposes
 * getters and setters but no value-based equality.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
public class CalculateCheckConflictParam extends CalculateBaseDiscountParam {

    private AbstractDiscountDetail discount;

    public CalculateCheckConflictParam(CalculateOrderEntity order, AbstractDiscountDetail discount, Date now,
        int orderVersion) {
        // The superclass stores the base fields before the detail is assigned.
        super(order, now, orderVersion);
        this.discount = discount;
    }
}
