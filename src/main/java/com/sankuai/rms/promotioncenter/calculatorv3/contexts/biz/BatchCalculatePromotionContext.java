/*
 * Carries the inputs of a batch promotion calculation: the original order, the order with
 * discounts already resolved, the candidate discount details and a check time. originalOrder is
 * final, so it has no setter and is set only through the builder or the all-args constructor.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 批量计算优惠专用上下文
 *
 */
@AllArgsConstructor
@Data
@Builder
public class BatchCalculatePromotionContext {

    // 原始订单信息
    private final OrderInfo originalOrder;

    /**
     * 已消解优惠的订单（入参）
     */
    private OrderInfo calculatedOrder;

    /**
     * 可用优惠列表
     */
    private List<CommonDiscountDetail> promotionDetailList;

    /**
     * 当前时间
     */
    private Date defaultCheckTime;

    /**
     * Requires both orders and at least one discount detail. defaultCheckTime is not checked.
     */
    public boolean isValid() {
        return originalOrder != null
                && calculatedOrder != null
                && !CollectionUtils.isEmpty(promotionDetailList);
    }
}
