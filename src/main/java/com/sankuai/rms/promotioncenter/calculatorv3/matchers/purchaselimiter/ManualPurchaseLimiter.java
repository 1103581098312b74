package com.sankuai.rms.promotioncenter.calculatorv3.matchers.purchaselimiter;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PropertyUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 手动选菜限购等限制优惠方案调整器
 */
public class ManualPurchaseLimiter implements ISingleDiscountPlanPurchaseLimiter {

    /**
     * The factory returns this shared instance for the MANUAL source and for a null source. It
     * holds no state.
     */
    public static final ManualPurchaseLimiter INSTANCE = new ManualPurchaseLimiter();

    /**
     * Caps the plan's own sku-to-count map to the per-sku limits instead of walking the discount
     * goods. Changes the map and the condition goods in place, with the same null rules as the
     * current-order limiter.
     */
    @Override
    public DiscountPlan adjustDiscountPlan(DiscountPlan discountPlan, List<PromotionActionLevel> allLevelList,
            DiscountGoodsSourceEnum discountGoodsSource, boolean manualAdd,
            PurchaseLimitCalResult purchaseLimitCalResult) {
        if (purchaseLimitCalResult == null) {
            return discountPlan;
        }

        PromotionActionLevel promotionLevel = discountPlan == null ? null : discountPlan.getLevel(allLevelList);
        if (promotionLevel == null) {
            return discountPlan;
        }

        //购买数量是否超过限购属性限制
        if (purchaseLimitCalResult.achieveGoodsDiscountCountForOrder()) {
            return null;
        }

        //认为散称商品在单品限购中不生效,所以需要拿散称商品的skuId
        Set<Long> excludeSkuIds = Sets.newHashSet();
        Set<Long> weightSkuSet = discountPlan.getWeightSkuSet();
        //被优惠商品中的散称商品先备份,后面再加入
        List<GoodsDetailBean> weightConditionGoodsList = Lists.newArrayList();
        //如果单品限购不限制散称,那么后续处理时,要排除 excludeSkuIds,对于散称商品不进行处理
        if (!purchaseLimitCalResult.isPurchaseLimitForWeightGoods()) {
            excludeSkuIds.addAll(weightSkuSet);
            List<GoodsDetailBean> goodsDetailBeanList = discountPlan.getConditionGoodsList();
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                if (goodsDetailBean.getIsWeight()) {
                    weightConditionGoodsList.add(goodsDetailBean);
                }
            }
        }

        //遍历优惠skuId-最大优惠数量映射,对已有的skuId进行调整数量
        Map<Long, Integer> skuIdDiscountGoodsCountMap = discountPlan.getSkuIdDiscountGoodsCountMap();
        // Caps each entry in place. For example, {A:5} with an A limit of 3 becomes {A:3}. A sku
        // with no limit left is only marked here, because removing entries while iterating a
        // standard Java map fails.
        for (Map.Entry<Long, Integer> entry : skuIdDiscountGoodsCountMap.entrySet()) {
            Long skuId = entry.getKey();
            int availableCount = purchaseLimitCalResult.getMaxDiscountableGoodsCountBySkuId(skuId);
            if (availableCount <= 0) {
                excludeSkuIds.add(skuId);
                continue;
            }

            if (entry.getValue() > availableCount) {
                entry.setValue(availableCount);
            }
        }

        //移除不参与优惠的skuId(散称商品及已无可优惠数量的商品)
        if (CollectionUtils.isNotEmpty(excludeSkuIds)) {
            for (Long excludeSkuId : excludeSkuIds) {
                skuIdDiscountGoodsCountMap.remove(excludeSkuId);
            }
        }

        // Nothing stays discountable when no sku is left and there are no weighed condition goods.
        if (CollectionUtils.isEmpty(skuIdDiscountGoodsCountMap) && CollectionUtils.isEmpty(weightConditionGoodsList)) {
            return null;
        }

        //优惠方案的优惠商品数量
        int discountGoodsCount = CalculateUtils.sumMapValues(skuIdDiscountGoodsCountMap);
        //最终的优惠商品数量等于具体限制、最大优惠商品数量、下单商品三者的最小值
        long resultDiscountGoodsCount = CalculateUtils
                .min(purchaseLimitCalResult.getMaxGoodsDiscountCountForOrder(), discountPlan.getDiscountGoodsCount().intValue(), discountGoodsCount);

        BigDecimal requireConditionGoodsCount = promotionLevel
                .getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal.valueOf(resultDiscountGoodsCount));
        //最终优惠次数
        int remainCount = promotionLevel.getMaxUsableDiscountCountByConditionGoodsCount(requireConditionGoodsCount).intValue();

        List<GoodsDetailBean> resultConditionGoodsList = Lists.newArrayList();
        //对被优惠的商品判断剩余优惠次数
        if (!manualAdd) {
            List<GoodsDetailBean> knockOffGoodsDetailList = discountPlan.getConditionGoodsList();
            BigDecimal achieveDiscountAmount = BigDecimal.ZERO;
            // For non-manual plans, the needed amount is recomputed from the final discount times
            // and replaces the value above.
            requireConditionGoodsCount = promotionLevel.getConditionGoodsLimit()
                    .getNeedConditionPropertyValueByDiscountCount(BigDecimal.valueOf(remainCount));
            for (GoodsDetailBean knockoffGoods : knockOffGoodsDetailList) {
                BigDecimal propertyValue = PropertyUtils.exportSinglePropertySumValue(
                        promotionLevel.getConditionGoodsLimit().getThresholdProperty(), knockoffGoods);
                // When a bean covers the rest of the need, a non-weighed bean is cut by count and
                // a weighed bean only by weight.
                if (achieveDiscountAmount.add(propertyValue).compareTo(requireConditionGoodsCount) >= 0) {
                    if (!knockoffGoods.getIsWeight()) {
                        knockoffGoods.setDiscountCount(requireConditionGoodsCount.subtract(achieveDiscountAmount).intValue());
                    } else {
                        knockoffGoods.setDiscountWeightCount(requireConditionGoodsCount.subtract(achieveDiscountAmount));
                    }
                    resultConditionGoodsList.add(knockoffGoods);
                    break;
                }
                resultConditionGoodsList.add(knockoffGoods);
                achieveDiscountAmount = achieveDiscountAmount.add(propertyValue);
            }
        } else {
            // For manual plans, each sku's need comes from the capped map, and the covering bean
            // gets an actual discount count.
            Map<Long, Integer> discountGoodsCountMap = Maps.newHashMap();
            for (Map.Entry<Long, Integer> entry : discountPlan.getSkuIdDiscountGoodsCountMap().entrySet()) {
                if (null == entry.getKey() || null == entry.getValue()) {
                    continue;
                }

                discountGoodsCountMap.put(entry.getKey(),
                        promotionLevel.getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal.valueOf(entry.getValue())).intValue());
            }

            // For a need of 3 with beans of 2 and 2, the first is kept whole and the second gets
            // 1.
            for (GoodsDetailBean conditionGoods : discountPlan.getConditionGoodsList()) {

                Long skuId = conditionGoods.getSkuId();
                Integer discountCount = discountGoodsCountMap.get(skuId);
                if (discountCount != null && discountCount > 0) {
                    BigDecimal propertyValue = PropertyUtils.exportSinglePropertySumValue(
                            promotionLevel.getConditionGoodsLimit().getThresholdProperty(), conditionGoods);
                    if (propertyValue.compareTo(BigDecimal.valueOf(discountCount)) >= 0) {
                        conditionGoods.setActualDiscountCount(BigDecimal.valueOf(discountCount));
                        resultConditionGoodsList.add(conditionGoods);

                        //标记该skuId所需被优惠商品已满足
                        discountGoodsCountMap.put(skuId, 0);
                    } else {
                        resultConditionGoodsList.add(conditionGoods);
                        discountGoodsCountMap
                                .put(skuId, BigDecimal.valueOf(discountCount).subtract(propertyValue).intValue());
                    }
                }
            }
        }

        discountPlan.setDiscountCount(remainCount);
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(resultDiscountGoodsCount));
        discountPlan.setConditionGoodsList(resultConditionGoodsList);
        //需要补回散称商品
        resultConditionGoodsList.addAll(weightConditionGoodsList);
        //设置优惠方案中,除被优惠商品外,被限购限制的商品列表,优惠商品等于实际优惠中的商品
        discountPlan.setAdditionalSkuIds(discountPlan.getSkuIdDiscountGoodsCountMap().keySet());
        return discountPlan;
    }

}
