/*
 * Default plan generator. It chooses a path by where the preferential's discount goods come from.
 * It then builds a DiscountPlan holding the goods involved and a map from sku id to how many of
 * that sku may be discounted. generateDiscountPlan stops early when there are no condition goods,
 * or when discount goods should come from the order but none are available. Otherwise it
 * dispatches to one of four protected builders. These builders, and the three map builders they
 * call, are hooks that subclasses override to change plans or per-sku counts. Any path can return
 * null when no usable plan results.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.PromotionLevelDiscountPlanGenerateParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class DefaultDiscountPlanGenerator extends AbstractDiscountPlanGenerator {

    /**
     * The class has no instance fields, so this one instance is shared; subclasses expose their
     * own INSTANCE.
     */
    public static final DefaultDiscountPlanGenerator INSTANCE = new DefaultDiscountPlanGenerator();

    @Override
    public DiscountPlan generateDiscountPlan(PromotionLevelDiscountPlanGenerateParams planGenerateParams) {
        // 无可参与的条件商品时不生成方案
        if (CollectionUtils.isEmpty(planGenerateParams.getAvailableConditionGoodsList())) {
            return null;
        }

        final Preferential preferential = planGenerateParams.getPreferential();
        // The source code on the preferential selects the branch below, and three of the four
        // branches pass the strategy on.
        final DiscountGoodsSourceEnum discountGoodsSourceEnum = DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource());
        final DiscountPlanGenerateStrategy strategy = preferential.getDiscountPlanGenerateStrategy();

        List<GoodsInfo> availableDiscountGoodsList = planGenerateParams.getAvailableDiscountGoodsList();

        // 优惠商品来自订单，但订单中无可优惠商品
        if (DiscountGoodsSourceEnum.isDiscountGoodsFromOrder(discountGoodsSourceEnum) && CollectionUtils.isEmpty(availableDiscountGoodsList)) {
            return null;
        }

        // The MANUAL branch does not read the discount goods list. A source with no case here
        // gives null.
        switch (discountGoodsSourceEnum) {
            case MANUAL:
                return generateDiscountPlanForManualAddDiscountGoods(planGenerateParams.getCurrentLevel(), planGenerateParams.getOrderInfo(), planGenerateParams.getAvailableConditionGoodsList(), planGenerateParams.getConditionGoodsThresholdValue(), preferential, planGenerateParams.getMaxUsableCount());
            case ORDER_SAME_WITH_CONDITION_GOODS_LIST:
                return generateDiscountPlanWhenDiscountGoodsSameWithConditionGoods(planGenerateParams.getCurrentLevel(), planGenerateParams.getOrderInfo(), planGenerateParams.getAvailableConditionGoodsList(), availableDiscountGoodsList, planGenerateParams.getAvailableRelatedGoodsList(), planGenerateParams.getConditionGoodsThresholdValue(), preferential, strategy, planGenerateParams.getMaxUsableCount());
            case CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS:
                return generateDiscountPlanWhenDiscountGoodsPartOfConditionGoods(planGenerateParams.getOrderInfo(), planGenerateParams.getCurrentLevel(), planGenerateParams.getAvailableConditionGoodsList(), availableDiscountGoodsList, planGenerateParams.getConditionGoodsThresholdValue(), preferential.getCalRule(), strategy, planGenerateParams.getMaxUsableCount());
            case CURRENT_ORDER_FROM_FILTERED_GOODS:
                return generateDiscountDetailPlan(planGenerateParams.getCurrentLevel(), planGenerateParams.getAvailableConditionGoodsList(),
                        availableDiscountGoodsList,
                        strategy, planGenerateParams.getMaxUsableCount());
            default:
                return null;
        }
    }


    /**
     * Builds the plan for discount goods filtered from the current order. The item builder gets a
     * discount unit of 1 and uses minAvailableCount as the loop index. DiscountPlanUtils turns the
     * items into a plan. Each sku's count is capped at the plan's total discount goods count.
     */
    protected DiscountPlan generateDiscountDetailPlan(PromotionActionLevel currentLevel, List<GoodsInfo> availableConditionGoodsList, List<GoodsInfo> availableDiscountGoodsList, DiscountPlanGenerateStrategy strategy, int minAvailableCount) {

        final List<DiscountPlanItem> discountPlanItems = createDiscountItemList(availableConditionGoodsList, availableDiscountGoodsList, strategy,
                currentLevel.getConditionGoodsLimit().getThresholdProperty(),
                currentLevel.getConditionGoodsLimit().getThresholdValue().intValue(), 1,
                currentLevel.getDiscountGoodsLimit().getMaxThreshold().intValue(), minAvailableCount);
        if (CollectionUtils.isEmpty(discountPlanItems)) {
            return null;
        }

        final DiscountPlan discountPlan = DiscountPlanUtils.createDiscountPlanByDiscountPlanItemList(currentLevel, discountPlanItems);

        // Related goods are left as Lists.newArrayList() on this path. The part-of-condition path instead
        // lists every condition goods.
        discountPlan.setRelatedGoodsList(Lists.newArrayList());
        // Example: with a total of 3, sku A listed twice with 2 each gives A -> 3. The additional
        // sku ids are the key set of that map.
        discountPlan.setSkuIdDiscountGoodsCountMap(buildSkuId2DiscountGoodsCountMapByDiscountGoodsList(discountPlan.getDiscountGoodsList(),discountPlan.getDiscountGoodsCount().intValue()));
        discountPlan.setAdditionalSkuIds(discountPlan.getSkuIdDiscountGoodsCountMap().keySet());
        return discountPlan;
    }


    /**
     * @param availableConditionGoodsList 满足优惠条件的商品【已筛选】
     * @param availableDiscountGoodsList  根据优惠商品的来源方式筛选出来符合条件的商品【已筛选】
     */
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsPartOfConditionGoods(OrderInfo orderInfo, PromotionActionLevel currentLevel, List<GoodsInfo> availableConditionGoodsList, List<GoodsInfo> availableDiscountGoodsList, BigDecimal conditionThreshold, int discountThreshold, DiscountPlanGenerateStrategy availableStrategy, int minAvailableCount) {

        // The condition threshold passed on is the level's threshold minus its discount max
        // threshold. Example: a threshold of 3 with a max of 1 passes 2, while the discount max
        // passed stays 1.
        final List<DiscountPlanItem> discountPlanItems = createDiscountItemList(availableConditionGoodsList, availableDiscountGoodsList, availableStrategy,
                currentLevel.getConditionGoodsLimit().getThresholdProperty(),
                currentLevel.getConditionGoodsLimit().getThresholdValue().intValue() - currentLevel.getDiscountGoodsLimit().getMaxThreshold().intValue(), 1,
                currentLevel.getDiscountGoodsLimit().getMaxThreshold().intValue(), minAvailableCount);
        if (CollectionUtils.isEmpty(discountPlanItems)) {
            return null;
        }

        final DiscountPlan discountPlan = DiscountPlanUtils.createDiscountPlanByDiscountPlanItemList(currentLevel, discountPlanItems);

        // Every available condition goods is listed as related goods with its full count, not only
        // the goods that appear in the items.
        for (GoodsInfo goodsInfo : availableConditionGoodsList) {
            discountPlan.getRelatedGoodsList().add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
        }

        // Counts come from all available condition goods, and each sku is capped at the plan's
        // discount goods count.
        discountPlan.setSkuIdDiscountGoodsCountMap(buildSkuId2DiscountGoodsCountMapWhenDiscountGoodsPartOfConditionGoods(discountPlan, Lists.newArrayList(currentLevel), availableConditionGoodsList));

        return discountPlan;
    }

    /**
     * Builds the plan when discount goods are added by hand. No goods are paired, so the plan
     * holds only the condition goods, the discount count and the total number of goods that may be
     * discounted.
     */
    protected DiscountPlan generateDiscountPlanForManualAddDiscountGoods(PromotionActionLevel currentLevel, OrderInfo orderInfo, List<GoodsInfo> availableConditionGoodsList, BigDecimal conditionGoodsThresholdValue, Preferential preferential, int usableLimit) {

        // maxUsableDiscountCount is how many uses the level allows for the condition threshold
        // value. The candidate count is the smaller of it and usableLimit; for example, 4 and 2
        // give 2.
        int maxUsableDiscountCount = currentLevel.getMaxUsableDiscountCount(conditionGoodsThresholdValue).intValue();
        if (maxUsableDiscountCount <= 0) {
            return null;
        }
        // 不可重复使用时只优惠一次
        int theCandidateLoopIndexValue = Math.min(maxUsableDiscountCount, usableLimit);
        if (!currentLevel.isRepeatable()) {
            theCandidateLoopIndexValue = 1;
        }

        // The total comes from the candidate count and from the condition goods count measured
        // against the threshold value. A total of zero or less means no plan.
        final BigDecimal totalDiscountableGoodsCount = currentLevel.getMaxDiscountableGoodsCount(BigDecimal.valueOf(theCandidateLoopIndexValue), currentLevel.getConditionGoodsLimit().getConditionGoodsCount(availableConditionGoodsList, conditionGoodsThresholdValue));

        if (totalDiscountableGoodsCount.compareTo(BigDecimal.ZERO) <= 0) {
            return null;
        }

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(currentLevel);
        discountPlan.setDiscountCount(theCandidateLoopIndexValue);
        discountPlan.setDiscountGoodsCount(totalDiscountableGoodsCount);
        // Condition goods are converted using the threshold property of the discount goods limit.
        discountPlan.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(availableConditionGoodsList, currentLevel.getDiscountGoodsLimit().getThresholdProperty()));

        // The per-sku map reads the discount goods count set above, so that setter must run first.
        discountPlan.setSkuIdDiscountGoodsCountMap(buildSkuId2DiscountGoodsCountMapForManualSelectDiscountGoods(discountPlan, Lists.newArrayList(currentLevel), availableConditionGoodsList));

        return discountPlan;
    }

    /**
     * Builds the plan when the discount goods are the condition goods themselves. The strategy and
     * availableDiscountGoodsList arguments matter to the coupon override of this method.
     */
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsSameWithConditionGoods(PromotionActionLevel currentLevel, OrderInfo orderInfo, List<GoodsInfo> availableConditionGoodsList, List<GoodsInfo> availableDiscountGoodsList, List<GoodsInfo> availableRelatedGoodsList, BigDecimal conditionGoodsThresholdValue, Preferential preferential, DiscountPlanGenerateStrategy strategy, int usableLimit) {

        int maxUsableDiscountCount = currentLevel.getMaxUsableDiscountCount(conditionGoodsThresholdValue).intValue();
        if (maxUsableDiscountCount <= 0) {
            return null;
        }
        // The check below still matters for repeatable levels, because usableLimit can be zero.
        // Example: maxUsableDiscountCount 3 with usableLimit 0 gives 0, so the method returns
        // null.
        int theCandidateLoopIndexValue = Math.min(maxUsableDiscountCount, usableLimit);
        if (!currentLevel.isRepeatable()) {
            theCandidateLoopIndexValue = 1;
        }

        if (theCandidateLoopIndexValue <= 0) {
            return null;
        }

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(currentLevel);
        discountPlan.setDiscountCount(theCandidateLoopIndexValue);

        // The same converted list object is set as both the condition goods and the discount
        // goods.
        List<GoodsDetailBean> discountGoodsDetailList = GoodsUtil.transferToGoodsDetailBeanList(availableConditionGoodsList, currentLevel.getDiscountGoodsLimit().getThresholdProperty());
        discountPlan.setConditionGoodsList(discountGoodsDetailList);
        discountPlan.setDiscountGoodsList(discountGoodsDetailList);

        // 仅在设置了限购或优惠限制时计算各货品的可优惠数量
        if (preferential.getPurchaseLimit() != null && (preferential.getPurchaseLimit().checkIfPurchaseLimitSet() || preferential.getPurchaseLimit().isSetDiscountLimit())) {
            final BigDecimal totalDiscountableGoodsCount = currentLevel.getMaxDiscountableGoodsCount(BigDecimal.valueOf(theCandidateLoopIndexValue), currentLevel.getConditionGoodsLimit().getConditionGoodsCount(availableConditionGoodsList, conditionGoodsThresholdValue));
            // This map sums each sku's threshold-property count with no cap, so its values can be
            // larger than the total computed above.
            discountPlan.setSkuIdDiscountGoodsCountMap(buildSkuId2DiscountGoodsCountMapWhenDiscountGoodsSameWithConditionGoods(discountPlan, Lists.newArrayList(currentLevel), availableConditionGoodsList));
            discountPlan.setDiscountGoodsCount(totalDiscountableGoodsCount);
        }
        return discountPlan;
    }

    /**
     * Sums discount counts per sku over the detail list and caps each running total at limit; an
     * empty or null list gives an empty map. Example with limit 3: A with 2 gives A -> 2, then a
     * second A with 2 gives 4, which is capped to 3.
     */
    public Map<Long, Integer> buildSkuId2DiscountGoodsCountMapByDiscountGoodsList(List<GoodsDetailBean> discountGoodsList,Integer limit) {
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return Maps.newHashMap();
        }
        final Map<Long, Integer> skuId2DiscountGoodsCountMap = Maps.newHashMap();

        for (GoodsDetailBean goodsDetailBean : discountGoodsList) {
            final Long skuId = goodsDetailBean.getSkuId();
            final Integer purchasedCount = skuId2DiscountGoodsCountMap.get(skuId);
            if (purchasedCount == null) {
                int count = goodsDetailBean.getDiscountCount() >= limit ? limit : goodsDetailBean.getDiscountCount();
                skuId2DiscountGoodsCountMap.put(skuId,count);
            } else {
                Integer count = purchasedCount + goodsDetailBean.getDiscountCount() >= limit ? limit : (purchasedCount + goodsDetailBean.getDiscountCount());
                skuId2DiscountGoodsCountMap.put(skuId, count);
            }
        }
        return skuId2DiscountGoodsCountMap;
    }

    /**
     * Maps every sku id in the level's included set to the plan's whole discount goods count,
     * keeping the set's iteration order. The condition goods list is not consulted.
     */
    protected Map<Long, Integer> buildSkuId2DiscountGoodsCountMapForManualSelectDiscountGoods(DiscountPlan discountPlan, List<PromotionActionLevel> levels, List<GoodsInfo> availableConditionGoodsList) {
        Map<Long, Integer> skuId2DiscountGoodsCountMap = Maps.newLinkedHashMap();
        for (Long includeSkuId : discountPlan.getLevel(levels).getDiscountGoodsLimit().getIncludeSkuIdSet()) {
            skuId2DiscountGoodsCountMap.put(includeSkuId, discountPlan.getDiscountGoodsCount().intValue());
        }
        return skuId2DiscountGoodsCountMap;
    }

    /**
     * Sums the threshold-property value of each condition goods by sku. It skips null goods and
     * goods whose value truncates to 0 or less, and it does not cap the sums. Example: two goods
     * of sku A with 2 and 1 give A -> 3.
     */
    protected Map<Long, Integer> buildSkuId2DiscountGoodsCountMapWhenDiscountGoodsSameWithConditionGoods(DiscountPlan discountPlan, List<PromotionActionLevel> levels, List<GoodsInfo> availableConditionGoodsList) {
        Map<Long, Integer> skuId2DiscountGoodsCountMap = Maps.newLinkedHashMap();
        for (GoodsInfo goodsInfo : availableConditionGoodsList) {
            if (goodsInfo == null) {
                continue;
            }
            Long skuId = goodsInfo.getSkuId();
            // The result of exportValue is cast to BigDecimal, so the level's discount threshold
            // property must produce one.
            int eachGoodsCount = ((BigDecimal) discountPlan.getLevel(levels).getDiscountGoodsLimit().getThresholdProperty().exportValue(goodsInfo)).intValue();
            if (eachGoodsCount <= 0) {
                continue;
            }
            final Integer prevCount = skuId2DiscountGoodsCountMap.get(skuId);
            if (prevCount == null) {
                skuId2DiscountGoodsCountMap.put(skuId, eachGoodsCount);
            } else {
                skuId2DiscountGoodsCountMap.put(skuId, prevCount + eachGoodsCount);
            }
        }
        return skuId2DiscountGoodsCountMap;
    }

    /**
     * 按货品累加可优惠数量，每个货品的数量不超过方案的可优惠商品总数
     */
    protected Map<Long, Integer> buildSkuId2DiscountGoodsCountMapWhenDiscountGoodsPartOfConditionGoods(DiscountPlan discountPlan, List<PromotionActionLevel> levels, List<GoodsInfo> availableConditionGoodsList) {
        Map<Long, Integer> skuId2DiscountGoodsCountMap = Maps.newLinkedHashMap();
        for (GoodsInfo goodsInfo : availableConditionGoodsList) {
            final long skuId = goodsInfo.getSkuId();
            final int eachGoodsCount = ((BigDecimal) discountPlan.getLevel(levels).getDiscountGoodsLimit().getThresholdProperty().exportValue(goodsInfo)).intValue();
            // Example with a plan total of 2: sku A with 3 is stored as 2, and a further A with 1
            // makes 3, which is capped to 2 again. The else branch caps a sku's first entry the
            // same way.
            if (skuId2DiscountGoodsCountMap.get(skuId) != null) {
                int totalCount = skuId2DiscountGoodsCountMap.get(skuId) == null ? 0 : skuId2DiscountGoodsCountMap.get(skuId);
                totalCount += eachGoodsCount;
                if (totalCount > discountPlan.getDiscountGoodsCount().intValue()) {
                    totalCount = discountPlan.getDiscountGoodsCount().intValue();
                }
                skuId2DiscountGoodsCountMap.put(skuId, totalCount);
            } else {
                skuId2DiscountGoodsCountMap.put(skuId, eachGoodsCount > discountPlan.getDiscountGoodsCount().intValue() ? discountPlan.getDiscountGoodsCount().intValue() : eachGoodsCount);
            }
        }
        return skuId2DiscountGoodsCountMap;
    }

}
