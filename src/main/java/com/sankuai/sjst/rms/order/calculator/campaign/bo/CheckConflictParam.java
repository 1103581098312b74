/*
 * Carries one discount, typed as the abstract detail, together with the order, current date and
 * org id kept by the base class, for a conflict check.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class CheckConflictParam extends BaseDiscountParam {

    /**
     * 优惠
     */
    private AbstractDiscountDetail discount;

    /**
     * The discount is kept as the abstract detail type, so any concrete detail subclass can be
     * passed without conversion.
     */
    public CheckConflictParam(Order order, AbstractDiscountDetail discount, Date currentDate, int orgId) {
        super(order, currentDate, orgId);
        this.discount = discount;
    }

}
