/*
 * Holds the outcome of applying a discount: a success flag, the resulting order, the goods split,
 * the handling result and lists of conflicting discounts and offline vouchers.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import lombok.Data;

import java.util.List;

@Data
public class CalculateDiscountApplyResult {

    /**
     * Defaults to false until set.
     */
    private boolean success;

    private CalculateOrderEntity calculateOrder;

    private GoodsSplitResult splitResult;

    CalculateDiscountHandleResult handleResult;

    List<ConflictDiscountDetailInfo> conflictDiscountList;

    List<CalculatePayEntity> conflictOfflineVoucherList;

}
