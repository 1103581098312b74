/*
 * Carries a single discount detail to apply, together with a reason, on top of the shared base
 * parameters.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.Data;

@Data
public class DiscountApplyParam extends BaseApplyParam {

    private AbstractDiscountDetail discount;
    private String reason;
}
