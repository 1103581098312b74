/*
 * Sums the original total prices of the additional fees that are pulled out of an order's extra
 * entity.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.sankuai.sjst.rms.order.calculator.bo.AdditionalFee;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculateorder.extra.OrderExtraUtil;

import java.util.List;

public class AdditionalFeeUtil {

    /**
     * Negative original prices are skipped, not subtracted: fees of 500, -200 and 300 give 800,
     * and no fees give 0.
     */
    public static long getAdditionalFeeAmount(CalculateExtraEntity calculateExtraEntity){
        long additionalFeeOriginAmount = 0L;
        List<AdditionalFee> additionalFees = OrderExtraUtil.extractAdditionalFeeInExtra(calculateExtraEntity);
        for (AdditionalFee additionalFee: additionalFees){
            if (additionalFee.getOriginalTotalPrice() < 0){
                continue;
            }
            additionalFeeOriginAmount += additionalFee.getOriginalTotalPrice();
        }
        return additionalFeeOriginAmount;
    }
}
