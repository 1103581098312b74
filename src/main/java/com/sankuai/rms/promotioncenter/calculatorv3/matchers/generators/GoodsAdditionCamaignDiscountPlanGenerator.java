/*
 * Builds a plan for a goods addition campaign when the discount goods are chosen by hand; every
 * other path is inherited from the default generator. It sizes the number of applications from the
 * level and the per-unit limit, then takes condition goods from the front of the selected list
 * until the threshold times that count is covered. The per-SKU discount count map is built by the
 * limit-present default generator or by the inherited builder, depending on the preferential's
 * flag.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GoodsAdditionCamaignDiscountPlanGenerator extends DefaultDiscountPlanGenerator {

    public static final GoodsAdditionCamaignDiscountPlanGenerator INSTANCE = new GoodsAdditionCamaignDiscountPlanGenerator();


    @Override
    protected DiscountPlan generateDiscountPlanForManualAddDiscountGoods(PromotionActionLevel level, OrderInfo orderInfo, List<GoodsInfo> manualSelectedGoodsList, BigDecimal curDiscountAmount, Preferential preferential, int unitMaxDiscountCountLimit) {
        // A null return means no plan: the level allows no further use given the amount already
        // discounted.
        int maxAvailableDiscountCount = level.getMaxUsableDiscountCount(curDiscountAmount).intValue();
        if (maxAvailableDiscountCount <= 0) {
            return null;
        }
        //计算优惠次数
        int discountCount = Math.min(maxAvailableDiscountCount, unitMaxDiscountCountLimit);
        // A non-repeatable level forces one application even when the limit gave zero; a zero
        // goods count then still ends in null below. For example, max 3 and limit 2 gives 2, and a
        // non-repeatable level turns that into 1.
        if (!level.isRepeatable()) {
            discountCount = 1;
        }
        //待优惠商品数
        BigDecimal discountGoodsCount = level.getMaxDiscountableGoodsCount(BigDecimal.valueOf(discountCount), level.getConditionGoodsLimit().getConditionGoodsCount(manualSelectedGoodsList, curDiscountAmount));
        if (discountGoodsCount.compareTo(BigDecimal.ZERO) <= 0) {
            return null;
        }

        //构建方案
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        discountPlan.setDiscountCount(discountCount);
        discountPlan.setDiscountGoodsCount(discountGoodsCount);
        List<GoodsDetailBean> retainGoodsList = GoodsUtil.transferToGoodsDetailBeanList(manualSelectedGoodsList, level.getDiscountGoodsLimit().getThresholdProperty());
        // Condition units needed equal threshold × applications; for example, a threshold of 2 and
        // 3 applications need 6 units.
        BigDecimal conditionGoodsCount = level.getConditionThresholdValue().multiply(BigDecimal.valueOf(discountCount));
        //找出所有需满足次数的条件商品，先选用该级别的条件商品来填充
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        // Greedy in list order: whole lines are added until the remaining need is zero or less, so
        // the last line may overshoot. For example, a need of 6 with lines of 4 and 4 takes both
        // lines, 8 units.
        for (GoodsDetailBean goodsInfo : retainGoodsList) {
            if (conditionGoodsCount.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
            conditionGoodsList.add(goodsInfo);
            conditionGoodsCount = conditionGoodsCount.subtract(goodsInfo.getActualDiscountCount());
        }
        discountPlan.setConditionGoodsList(conditionGoodsList);

        // The empty map is replaced on the next line in either branch.
        Map<Long, Integer> skuIdDiscountGoodsCountMap = Maps.newHashMap();
        // Limit-present preferentials use the limit-present default generator's builder; the
        // others use the inherited one.
        skuIdDiscountGoodsCountMap = preferential.isPresentSameWithCondition() ? DefaultLimitPresentDiscountPlanGenerator.INSTANCE.buildSkuId2DiscountGoodsCountMapForManualSelectDiscountGoods(discountPlan, Lists.newArrayList(level), manualSelectedGoodsList) : buildSkuId2DiscountGoodsCountMapForManualSelectDiscountGoods(discountPlan, Lists.newArrayList(level), manualSelectedGoodsList);
        discountPlan.setSkuIdDiscountGoodsCountMap(skuIdDiscountGoodsCountMap);
        return discountPlan;
    }

}
