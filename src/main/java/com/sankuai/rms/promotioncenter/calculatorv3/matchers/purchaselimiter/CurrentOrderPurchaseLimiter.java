package com.sankuai.rms.promotioncenter.calculatorv3.matchers.purchaselimiter;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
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
 * 单品在当前订单的购买限制优惠方案调整器
 */
public class CurrentOrderPurchaseLimiter implements ISingleDiscountPlanPurchaseLimiter {

    /**
     * The factory returns this shared instance for every goods source other than MANUAL and null.
     * It holds no state.
     */
    public static final CurrentOrderPurchaseLimiter INSTANCE = new CurrentOrderPurchaseLimiter();

    /**
     * Trims a plan to the per-order and per-sku purchase limits, changing the plan and its goods
     * in place. Returns the plan unchanged when there is no limit result or no matching level.
     * Returns null when the order limit is already reached or nothing stays discountable.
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
        //单品限购不限制散称时,记下散称skuId及散称商品,后面跳过并补回
        Set<Long> weightSkuSet = Sets.newHashSet();
        List<GoodsDetailBean> weightConditionGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> weightDiscountGoodsList = Lists.newArrayList();
        // When the limit does not cover weighed goods, they skip the quota and are added back at
        // the end.
        if (!purchaseLimitCalResult.isPurchaseLimitForWeightGoods()) {
            weightSkuSet = discountPlan.getWeightSkuSet();
            excludeSkuIds.addAll(weightSkuSet);
            weightConditionGoodsList = GoodsDetailBeanUtilsV2.filterOffWeightGoodsDetailBean(discountPlan.getConditionGoodsList());
            weightDiscountGoodsList = GoodsDetailBeanUtilsV2.filterOffWeightGoodsDetailBean(discountPlan.getDiscountGoodsList());
        }

        //单个订单购买数量限制为maxDiscountableGoodsCountForOrder
        int maxDiscountableGoodsCountForOrder = purchaseLimitCalResult.getMaxGoodsDiscountCountForOrder();
        //对优惠商品按照单品限购进行分摊
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

        Map<Long, Integer> skuId2UsedCount = Maps.newLinkedHashMap();
        // Goods take quota in list order, so earlier goods win. With an order limit of 3, a
        // per-sku limit of 2 and goods A(2), A(2), B(2): the first A keeps 2, the second A gets 0
        // and is dropped, and B is cut to 1.
        for (GoodsDetailBean discountGoods : discountPlan.getDiscountGoodsList()) {
            if (maxDiscountableGoodsCountForOrder <= 0) {
                break;
            }

            Long skuId = discountGoods.getSkuId();
            int skuDiscountCount = discountGoods.getDiscountCount();
            //散称商品跳过
            if (!purchaseLimitCalResult.isPurchaseLimitForWeightGoods() && weightSkuSet.contains(skuId)) {
                continue;
            }
            int usedCount = 0;
            if (skuId2UsedCount.containsKey(skuId)) {
                usedCount = skuId2UsedCount.get(skuId);
            }

            //本次可优惠数量,取订单剩余数量、该skuId剩余可优惠数量、商品优惠数量三者中的最小值
            int remainCount = CalculateUtils.min(maxDiscountableGoodsCountForOrder,
                    purchaseLimitCalResult.getMaxDiscountableGoodsCountBySkuId(skuId) - usedCount, skuDiscountCount);

            if (remainCount <= 0) {
                continue;
            }
            //调整优惠商品数量
            if (remainCount < skuDiscountCount) {
                // Lowers the count on the bean itself, so the goods keep the trimmed count.
                discountGoods.setDiscountCount(remainCount);
            }
            discountGoodsList.add(discountGoods);
            skuId2UsedCount.put(skuId, usedCount + remainCount);
            maxDiscountableGoodsCountForOrder -= remainCount;
        }

        // Nothing stays discountable when no non-weighed goods got quota and there are no weighed
        // goods to add back.
        if (CollectionUtils.isEmpty(skuId2UsedCount) && CollectionUtils.isEmpty(weightDiscountGoodsList)) {
            return null;
        }

        //优惠方案的优惠商品数量
        int discountGoodsCount = CalculateUtils.sumMapValues(skuId2UsedCount);
        //最终的优惠商品数量等于具体限制、最大优惠商品数量、下单商品三者的最小值
        long resultDiscountCount = CalculateUtils
                .min(purchaseLimitCalResult.getMaxGoodsDiscountCountForOrder(), discountPlan.getDiscountGoodsCount().intValue(), discountGoodsCount);

        BigDecimal requireConditionGoodsCount = promotionLevel
                .getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal.valueOf(resultDiscountCount));
        //最终优惠次数
        int remainCount = promotionLevel.getMaxUsableDiscountCountByConditionGoodsCount(requireConditionGoodsCount).intValue();

        List<GoodsDetailBean> resultConditionGoodsList = Lists.newArrayList();

        //对被优惠的商品(包括同款商品)
        if (manualAdd || DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST == discountGoodsSource) {
            Map<Long, Integer> discountGoodsCountMap = Maps.newHashMap();
            for (Map.Entry<Long, Integer> entry : skuId2UsedCount.entrySet()) {
                if (null == entry.getKey() || null == entry.getValue()) {
                    continue;
                }
                discountGoodsCountMap.put(entry.getKey(),
                        promotionLevel.getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal.valueOf(entry.getValue())).intValue());
            }

            // Within a sku, beans are taken in order. A bean that covers the rest of the need gets
            // its count set to that remainder, and the need drops to 0. Smaller beans are kept
            // whole and reduce the need. For a need of 3 with beans of 2 and 2, the first is kept
            // whole and the second is set to 1.
            for (GoodsDetailBean knockOffGoods : discountPlan.getConditionGoodsList()) {

                Long skuId = knockOffGoods.getSkuId();
                Integer discountCount = discountGoodsCountMap.get(skuId);
                if (discountCount != null && discountCount > 0) {
                    BigDecimal propertyValue = PropertyUtils.exportSinglePropertySumValue(
                            promotionLevel.getConditionGoodsLimit().getThresholdProperty(), knockOffGoods);
                    if (propertyValue.compareTo(BigDecimal.valueOf(discountCount)) >= 0) {
                        if (knockOffGoods.getIsWeight()) {
                            knockOffGoods.setDiscountWeightCount(BigDecimal.valueOf(discountCount));
                        }
                        knockOffGoods.setDiscountCount(discountCount);
                        resultConditionGoodsList.add(knockOffGoods);

                        //标记该skuId所需被优惠商品已满足
                        discountGoodsCountMap.put(skuId, 0);
                    } else {
                        resultConditionGoodsList.add(knockOffGoods);
                        discountGoodsCountMap
                                .put(skuId, BigDecimal.valueOf(discountCount).subtract(propertyValue).intValue());
                    }
                }
            }
        } else {
            //对被优惠的商品判断剩余优惠次数
            List<GoodsDetailBean> knockOffGoodsDetailList = discountPlan.getConditionGoodsList();
            BigDecimal achieveDiscountAmount = BigDecimal.ZERO;
            // Beans are taken in order until the threshold property sum reaches the needed count,
            // and the last bean is cut to the remainder. For a need of 5 with values 2, 2, 2, the
            // result is 2, 2, 1.
            for (GoodsDetailBean knockoffGoods : knockOffGoodsDetailList) {
                BigDecimal conditionGoodsValue = PropertyUtils.exportSinglePropertySumValue(
                        promotionLevel.getConditionGoodsLimit().getThresholdProperty(), knockoffGoods);
                if (achieveDiscountAmount.add(conditionGoodsValue).compareTo(requireConditionGoodsCount) >= 0) {
                    knockoffGoods.setDiscountCount(requireConditionGoodsCount.subtract(achieveDiscountAmount).intValue());
                    if (knockoffGoods.getIsWeight()) {
                        knockoffGoods.setDiscountWeightCount(requireConditionGoodsCount.subtract(achieveDiscountAmount));
                    }
                    resultConditionGoodsList.add(knockoffGoods);
                    break;
                }
                resultConditionGoodsList.add(knockoffGoods);
                achieveDiscountAmount = achieveDiscountAmount.add(conditionGoodsValue);
            }
        }

        // Weighed goods are added only after trimming, so they never count against the quota.
        discountPlan.setDiscountCount(remainCount);
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(resultDiscountCount));
        discountPlan.setConditionGoodsList(resultConditionGoodsList);
        //需要补回不被认为被限购限制的商品(散称商品)
        resultConditionGoodsList.addAll(weightConditionGoodsList);
        discountPlan.setDiscountGoodsList(discountGoodsList);

        //需要补回被认为不被限购限制的商品(散称商品)
        discountGoodsList.addAll(weightDiscountGoodsList);

        // The sku map and additional sku ids hold only the non-weighed skus that received quota.
        discountPlan.setSkuIdDiscountGoodsCountMap(skuId2UsedCount);
        //设置优惠方案中,除被优惠商品外,被限购限制的商品列表,优惠商品等于实际优惠中的商品
        discountPlan.setAdditionalSkuIds(skuId2UsedCount.keySet());
        return discountPlan;
    }

}
