/*
 * Bundles one promotion, its order, several goods lists, a level and discount plans into a mutable
 * Lombok bean with accessors, equals/hashCode, constructors and a builder.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields changes its
 * parameter order for positional callers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PromotionLevelDiscountPlanGenerateContext {
    private Promotion promotion;
    private OrderInfo orderInfo;
    /**
     * Lists left unset by the builder or no-arg constructor stay null.
     */
    private List<GoodsInfo> availableGoodsListAfterFilter;
    private List<GoodsInfo> availableRelatedGoodsList;
    private List<GoodsInfo> availableGoodsListAfterShareRelationFilter;
    private List<GoodsInfo> couponAmountCheckGoodsInfoList;
    /**
     * Primitive, so it is 0 when never set.
     */
    private long purchaseLimitCheckId;
    private PromotionActionLevel level;
    private List<DiscountPlan> usedDiscountPlan;

}
