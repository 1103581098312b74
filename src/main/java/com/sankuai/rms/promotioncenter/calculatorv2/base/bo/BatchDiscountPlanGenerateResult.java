/*
 * Carries the outcome of generating discount plans in a batch. A failure holds its reason and an
 * empty plan list. A success holds the plans and a per-order goods discount count. The two static
 * factories build each case, and Lombok supplies the builder, accessors and constructors.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.List;

/**
 * @desp 这里包含了打折优惠批量生成方案的返回结果
 **/
@Builder
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"success", "failReason", "discountPlanList", "maxGoodsDiscountCountForOrder"})))
@NoArgsConstructor
public class BatchDiscountPlanGenerateResult {
    private boolean success;
    private UnusableReason failReason;
    private List<DiscountPlan> discountPlanList;
    private int maxGoodsDiscountCountForOrder;

    // maxGoodsDiscountCountForOrder keeps the builder default of 0 here, so callers should check
    // success before reading it.
    public static final BatchDiscountPlanGenerateResult buildFailResult(UnusableReason unusableReason){
        return builder()
                .success(false)
                .failReason(unusableReason)
                .discountPlanList(Lists.newArrayList())
                .build();
    }

    // failReason is explicitly null on success, and the plan list is stored as given.
    public static final BatchDiscountPlanGenerateResult buildSuccessResult(List<DiscountPlan> discountPlanList, int maxGoodsDiscountCount){
        return builder()
                .success(true)
                .failReason(null)
                .discountPlanList(discountPlanList)
                .maxGoodsDiscountCountForOrder(maxGoodsDiscountCount)
                .build();
    }
}
