/*
 * Holds the inputs for checking a discount plan: the calculated order, the promotion, the plan and
 * the goods actually available. Instances come from the builder or the public all-args
 * constructor.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.params.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * 优惠方案校验参数
 *
 */
@Data
@AllArgsConstructor
@Builder
public class DiscountPlanCheckParams {
    private final OrderInfo calculatedOrderInfo;
    private Promotion promotion;
    private DiscountPlan discountPlan;
    private List<GoodsInfo> actualAvailableGoodsList;
    /**
     * True only when order, promotion and plan are all non-null; the goods list is not checked and
     * may be null.
     */
    public boolean isValid(){
        return calculatedOrderInfo != null && promotion != null && discountPlan != null;
    }
}
