/*
 * Carries what a check of a promotion's discount plan list needs: both orders, the goods available
 * to the promotion, the promotion itself and its current discount detail. Lombok supplies an empty
 * constructor, an all-args constructor, a builder and accessors, so fields can be filled in any
 * order. isValid reports whether everything needed is present.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 校验优惠方案列表的上下文数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CheckDiscountPlanListContext {

    /**
     * 原始OrderInfo
     */
    private OrderInfo originalOrderInfo;
    /**
     * 计算优惠后的OrderInfo
     */
    private OrderInfo calculatedOrderInfo;

    /**
     * 优惠的计算的可用商品信息
     */
    private List<GoodsInfo> availableGoodsList;

    /**
     * 当前计算的优惠
     */
    private Promotion promotion;

    /**
     * 当前优惠的计算detail
     */
    private CommonDiscountDetail currentDiscountDetail;

    /**
     * Valid only when all five fields are set and availableGoodsList passes
     * CollectionUtils.isNotEmpty. A context whose promotion has an empty goods list is therefore
     * rejected, just like one with a missing order.
     */
    public boolean isValid() {
        return originalOrderInfo != null
                && calculatedOrderInfo != null
                && CollectionUtils.isNotEmpty(availableGoodsList)
                && promotion != null
                && currentDiscountDetail != null;
    }
}
