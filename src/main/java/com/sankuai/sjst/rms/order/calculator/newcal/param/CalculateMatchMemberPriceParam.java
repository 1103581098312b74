/*
 * Adds no fields to the base discount parameter and only marks a member-price matching request.
 * With callSuper false, any two instances compare equal.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
public class CalculateMatchMemberPriceParam extends CalculateBaseDiscountParam {

    public CalculateMatchMemberPriceParam() {
    }

    /**
     * Forwards the order, check time and order type unchanged to the base constructor.
     */
    public CalculateMatchMemberPriceParam(CalculateOrderEntity calculateOrderEntity, Date checkTime, int orderType) {
        super(calculateOrderEntity, checkTime, orderType);
    }
}
