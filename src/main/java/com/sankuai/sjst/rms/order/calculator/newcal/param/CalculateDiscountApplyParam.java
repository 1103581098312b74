/*
 * Holds a single discount detail to apply and a reason text, added to the inherited base apply
 * fields.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.Data;

@Data
public class CalculateDiscountApplyParam extends CalculateBaseApplyParam {

    /**
     * 使用优惠信息
     */
    private AbstractDiscountDetail discountDetail;

    /**
     * 原因
     */
    private String reason;

}
