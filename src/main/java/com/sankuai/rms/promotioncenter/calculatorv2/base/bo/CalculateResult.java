/*
 * Holds the outcome of a calculation: the calculated order plus any conflicting discount, kept
 * both as a single entry and as a list; success requires an order and no conflict in either field.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CalculateResult {

    private OrderInfo calculatedOrderInfo;

    private ConflictDiscountDetailInfo errorDiscountInfo;

    private List<ConflictDiscountDetailInfo> errorDiscountInfoList;

    /**
     * Mirrors a single conflict into the list.
     */
    public CalculateResult(OrderInfo calculatedOrderInfo, ConflictDiscountDetailInfo errorDiscountInfo) {
        this.calculatedOrderInfo = calculatedOrderInfo;
        this.errorDiscountInfo = errorDiscountInfo;
        // A null conflict leaves the list null rather than holding a null element.
        if (errorDiscountInfo != null) {
            this.errorDiscountInfoList = Lists.newArrayList(errorDiscountInfo);
        }
    }

    public boolean calculateSuccess() {
        // calculatedOrderInfo为null时，计算失败
        return calculatedOrderInfo != null && errorDiscountInfo == null && CollectionUtils.isEmpty(errorDiscountInfoList);
    }

}
