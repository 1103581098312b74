/*
 * Carries several discount details to apply together, with one reason for all of them.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.Data;

import java.util.List;

@Data
public class DiscountBatchApplyParam extends BaseApplyParam {
    private List<AbstractDiscountDetail> discountList;
    private String reason;
    /**
     * Starts as true, so the check for conflicting offline vouchers runs unless a caller turns it
     * off.
     */
    private boolean checkConflictOfflineVoucher = true;
}
