/*
 * Contract every promotion calculator implements: price an order for one discount plan, write the
 * resulting prices back onto the order's goods, and check whether gift goods exceed what the
 * bought goods allow.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.List;
import java.util.Map;

public interface IPreferentialCalculator {

    /**
     * Computes the discount result for the promotion, discount plan and order carried in params.
     */
    CalPriceResult calculateOrder(CalPriceParams params);

    /**
     * 更新order总item的活动结果
     * @param orderInfo
     * @param discountDetailMap
     */
    void updateGoodsActualPrice(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> discountDetailMap,
                                List<PromotionAction> promotionActionList);

    /**
     * 检查赠品和购买活动是否有交集
     * @param conditionGoodsList
     * @param calculatedDiscountPlanList
     */
    boolean checkDiscountGoodsBeyondLimit(List<GoodsInfo> conditionGoodsList,
                                          List<DiscountPlan> calculatedDiscountPlanList);
}
