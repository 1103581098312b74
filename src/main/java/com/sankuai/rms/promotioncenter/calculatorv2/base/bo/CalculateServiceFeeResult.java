/*
 * Holds the outcome of a service fee calculation: the computed fee info, or the discount detail
 * that caused it to fail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CalculateServiceFeeResult {

    private ServiceFeeCalInfo serviceFeeCalInfo;

    private ConflictDiscountDetailInfo errorDiscountInfo;

    /**
     * Succeeds only when fee info is present and no error discount is set, so fee info that comes
     * with an error discount still counts as failure.
     */
    public boolean calculateSuccess() {
        if (serviceFeeCalInfo == null) {
            return false;
        }
        if (errorDiscountInfo != null) {
            return false;
        }
        return true;
    }
}
