/*
 * Bundles what a discount-handling step works on: the order as first passed in, a separate order
 * used for calculation, and the inputs for three checks, namely discount conflicts, shared-quota
 * updates and usage-count or amount limits.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-args constructor takes the five fields in declaration order, so adding or reordering
 * fields changes every positional constructor call.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalculateDiscountHandleParam {

    /**
     * 最原始入参订单
     */
    private CalculateOrderEntity originalCalculateOrder;

    /**
     * 计算用订单
     */
    private CalculateOrderEntity calculateOrder;

    /**
     * 校验优惠 互斥
     */
    private List<ConflictDiscountDetailInfo> conflictDiscountList;

    /**
     * 校验份额 不足
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * 校验 可用次数，限额
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

}
