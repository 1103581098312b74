/*
 * Describes one threshold level of a goods-package match: its threshold, how many goods get the
 * discount, the discounted goods, the related goods and a per-sku discount count. The static
 * builders turn DiscountPlan objects into these results, taking each threshold from the
 * PromotionActionLevel that the plan resolves out of the given levels. The package discount and
 * package reduce match results keep lists of these and find them by threshold.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GoodsPackageElementMatchResult {
    /**
     * 门槛值
     */
    int threshold;

    /**
     * 满足条件的折扣商品数量
     */
    int discountGoodsCount;

    /**
     * 折扣商品详情
     */
    private List<GoodsDetailBean> defaultDiscountGoodsList;

    /**
     * 关联商品详情
     */
    private List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();

    /**
     * skuId到折扣件数的映射
     */
    private Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();

    /**
     * 根据折扣方案和促销活动档位构造result
     *
     * @param plans  折扣方案
     * @param levels 促销档位
     * @return 结果
     */
    public static final List<GoodsPackageElementMatchResult> buildByDiscountPlanList(List<DiscountPlan> plans,
                                                                                     List<PromotionActionLevel> levels) {
        // Null or empty input gives a fresh empty list rather than null, so callers can iterate
        // the result without a check.
        if (CollectionUtils.isEmpty(plans)) {
            return Lists.newArrayList();
        }
        List<GoodsPackageElementMatchResult> resultList = Lists.newArrayList();
        for (DiscountPlan plan : plans) {
            GoodsPackageElementMatchResult result = buildByDiscountPlan(plan, levels);
            // Null plans are dropped, so the output can be shorter than the input, e.g. three
            // plans with one null give two results.
            if (result == null) {
                continue;
            }
            resultList.add(result);
        }
        return resultList;
    }

    public static final GoodsPackageElementMatchResult buildByDiscountPlan(DiscountPlan plan,
                                                                           List<PromotionActionLevel> levels) {
        if (plan == null) {
            return null;
        }
        // The goods lists and the sku map are stored as returned by the plan's getters; nothing is
        // copied here.
        GoodsPackageElementMatchResult elementMatchResult = new GoodsPackageElementMatchResult();
        // The threshold becomes the lookup key used by getElementMatchResultByThreshold, so it is
        // narrowed to int with intValue; plan.getLevel must return a level for these levels, since
        // its value is dereferenced directly.
        elementMatchResult.setThreshold(plan.getLevel(levels).getConditionThresholdValue().intValue());
        elementMatchResult.setDiscountGoodsCount(plan.getDiscountGoodsCount().intValue());
        elementMatchResult.setDefaultDiscountGoodsList(plan.getDiscountGoodsList());
        elementMatchResult.setRelatedGoodsList(plan.getRelatedGoodsList());
        elementMatchResult.setSkuIdDiscountCountMap(plan.getSkuIdDiscountGoodsCountMap());
        return elementMatchResult;
    }
}
