/*
 * Holds the purchase limits for one promotion and applies them to a DiscountPlan: an order-wide
 * remaining count, a per-SKU cap map and a default per-SKU cap. adjustDiscountPlan looks up each
 * SKU's cap through getMaxDiscountableGoodsCountBySkuId and trims or drops entries in the plan's
 * skuId count map. It then recomputes how many times the discount can be used and rebuilds the
 * condition goods list. It changes the plan it is given and returns that same plan, or null once
 * the order limit is used up. mergePurchaseLimitCalResult folds another result into this one by
 * keeping the stricter value of each limit.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PropertyUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

@Data
public class PurchaseLimitCalResult {

    /**
     * Remaining order-wide count of goods that may still be discounted; zero or below means the
     * order limit is reached.
     */
    private int maxGoodsDiscountCountForOrder;

    /**
     * Cap used for a SKU that has no entry in maxGoodsDiscountCountForSKU.
     */
    private int defaultMaxGoodsDiscountCountForSKU;

    /**
     * Per-SKU caps keyed by skuId; must be non-null whenever a positive skuId is looked up, since
     * get is called on it directly.
     */
    private Map<Long, BigDecimal> maxGoodsDiscountCountForSKU;

    /**
     * When false, weight goods are taken out of the SKU count adjustment and their detail beans
     * are appended to the condition list afterwards.
     */
    private boolean purchaseLimitForWeightGoods;

    /**
     * 达到订单限购
     */
    public boolean achieveGoodsDiscountCountForOrder() {
        return maxGoodsDiscountCountForOrder <= 0;
    }

    /**
     * A null or non-positive skuId yields zero, so adjustDiscountPlan drops it; a SKU without its
     * own entry gets CalculateUtilsV2.min of the default SKU cap and the order cap.
     */
    public BigDecimal getMaxDiscountableGoodsCountBySkuId(Long skuId) {
        if (skuId == null || skuId <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal n = maxGoodsDiscountCountForSKU.get(skuId);
        if (n == null) {
            n = BigDecimal.valueOf(CalculateUtilsV2.min(defaultMaxGoodsDiscountCountForSKU,
                    maxGoodsDiscountCountForOrder));
        }
        return n;
    }

    public DiscountPlan adjustDiscountPlan(DiscountPlan discountPlan, List<PromotionActionLevel> promotionLevels,
                                           DiscountGoodsSourceEnum discountGoodEnum, boolean calDiscountPerSkuId) {
        // Without a plan or a matching level there is nothing to limit, so the plan is returned
        // untouched before the order limit is even checked.
        if (discountPlan == null || discountPlan.getLevel(promotionLevels) == null) {
            return discountPlan;
        }

        // 订单限购不满足条件直接停止
        if (achieveGoodsDiscountCountForOrder()) {
            // Null tells the caller the discount cannot be applied at all.
            return null;
        }
        PromotionActionLevel promotionActionLevel = discountPlan.getLevel(promotionLevels);

        Set<Long> skuUnusableIdSet = Sets.newHashSet();
        // 称重商品不限购时：称重商品的skuId直接移除，称重商品明细单独保留
        Set<Long> weightSkuIdSet = discountPlan.getWeightSkuSet();
        // 订单权重商品特殊逻辑
        List<GoodsDetailBean> weightGoodsDetailList = Lists.newArrayList();
        // Weight SKUs are marked for removal and their beans are kept aside so they can be
        // re-added at the end.
        if (!purchaseLimitForWeightGoods) {
            // 称重商品移除
            skuUnusableIdSet.addAll(weightSkuIdSet);
            for (GoodsDetailBean goodsDetailBean : discountPlan.getConditionGoodsList()) {
                if (!goodsDetailBean.getIsWeight()) {
                    continue;
                }
                weightGoodsDetailList.add(goodsDetailBean);
            }
        }
        // The plan's own map is iterated so that setValue trims counts in place; removals are
        // deferred to the loop below.
        Iterator<Entry<Long, Integer>> iterator = discountPlan.getSkuIdDiscountGoodsCountMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Long, Integer> skuIdEntry = iterator.next();
            Long skuId = skuIdEntry.getKey();
            // intValue drops any fraction of the cap, so a cap of 2.5 allows 2.
            int maxDiscountableGoodsCount = this.getMaxDiscountableGoodsCountBySkuId(skuId).intValue();
            if (maxDiscountableGoodsCount <= 0) {
                // 单品限购达到后该优惠不适用该购买的商品
                skuUnusableIdSet.add(skuId);
                continue;
            }

            // Example: the plan has 5 units of a SKU whose cap is 3, so the entry becomes 3.
            if (skuIdEntry.getValue() > maxDiscountableGoodsCount) {
                // 超过单品限购数量时按限购数量优惠
                skuIdEntry.setValue(maxDiscountableGoodsCount);
            }
        }

        // Removing after the iteration avoids a ConcurrentModificationException from changing the
        // map while its entry iterator is live.
        if (CollectionUtils.isNotEmpty(skuUnusableIdSet)) {
            for (Long skuId : skuUnusableIdSet) {
                discountPlan.getSkuIdDiscountGoodsCountMap().remove(skuId);
            }
        }

        // 重新计算达到优惠条件的件数--->1. 初始购买数量、商品类目指定sku总购买数;2.该订单该优惠限购剩余数量;3. 单品限购商品总购买数量
        int maxDiscountableGoodsCountBySpecify = CalculateUtilsV2.sumMapValues(discountPlan.getSkuIdDiscountGoodsCountMap());
        // The usable goods count is bounded by the order remainder, the plan's current discount
        // goods count and the trimmed per-SKU total.
        long maxDiscountableGoodsCount = CalculateUtilsV2.min(this.getMaxGoodsDiscountCountForOrder(),
                discountPlan.getDiscountGoodsCount().intValue(), maxDiscountableGoodsCountBySpecify);
        // The goods count is turned into the condition count it needs, and that count into how
        // many times the level can be applied.
        int maxUsableDiscountCount = promotionActionLevel
                .getMaxUsableDiscountCountByConditionGoodsCount(promotionActionLevel
                        .getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal.valueOf(maxDiscountableGoodsCount)))
                .intValue();

        List<GoodsDetailBean> goodsDetailBeans = Lists.newArrayList();
        // Condition goods are consumed in list order, summing the threshold property until the
        // needed value is reached. The bean that crosses it gets only the remainder; for example,
        // with a need of 5 and beans of 2, 2 and 3, the third gets 1 and the loop stops. Earlier
        // beans keep their existing discountCount.
        if (!calDiscountPerSkuId) {
            List<GoodsDetailBean> goodsDetailBeanList = discountPlan.getConditionGoodsList();
            BigDecimal sumSinglePropertyValue = BigDecimal.ZERO;
            BigDecimal needConditionPropertyValue = promotionActionLevel.getConditionGoodsLimit()
                    .getNeedConditionPropertyValueByDiscountCount(BigDecimal.valueOf(maxUsableDiscountCount));

            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                BigDecimal thresholdPropertySum = PropertyUtilsV2
                        .exportSinglePropertySumValue(promotionActionLevel.getConditionGoodsLimit().getThresholdProperty(), goodsDetailBean);
                if (sumSinglePropertyValue.add(thresholdPropertySum).compareTo(needConditionPropertyValue) >= 0) {
                    // intValue truncates a fractional remainder; for weight goods the exact value
                    // is kept in discountWeightCount below.
                    int subtract = needConditionPropertyValue.subtract(sumSinglePropertyValue).intValue();
                    goodsDetailBean.setDiscountCount(subtract);
                    // 兼容订单称重优惠类型，设置份数数字精度
                    if (goodsDetailBean.getIsWeight()) {
                        goodsDetailBean.setDiscountWeightCount(needConditionPropertyValue.subtract(sumSinglePropertyValue));
                    }
                    goodsDetailBeans.add(goodsDetailBean);
                    break;
                }
                goodsDetailBeans.add(goodsDetailBean);
                sumSinglePropertyValue = sumSinglePropertyValue.add(thresholdPropertySum);
            }
        } else {
            // Per-SKU mode gives each SKU its own needed condition count, derived from its trimmed
            // discount count and consumed only by beans of that SKU.
            Map<Long, Integer> residueNeedDiscountMap = Maps.newHashMap();
            for (Entry<Long, Integer> entry : discountPlan.getSkuIdDiscountGoodsCountMap().entrySet()) {
                Long skuId = entry.getKey();
                int neededCountByOnce = promotionActionLevel.getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal.valueOf(entry.getValue()))
                        .intValue();
                residueNeedDiscountMap.put(skuId, neededCountByOnce);
            }

            for (GoodsDetailBean goodsDetailBean : discountPlan.getConditionGoodsList()) {
                Long skuId = goodsDetailBean.getSkuId();

                Integer residueNeedCount = residueNeedDiscountMap.get(skuId);
                // Beans of removed SKUs, including weight SKUs, are skipped here and left out of
                // the rebuilt list.
                if (residueNeedCount == null || residueNeedCount <= 0) {
                    continue;
                }

                BigDecimal thresholdPropertySum = PropertyUtilsV2
                        .exportSinglePropertySumValue(promotionActionLevel.getConditionGoodsLimit().getThresholdProperty(), goodsDetailBean);

                // A bean that covers the rest of its SKU's need takes exactly that many, and the
                // SKU is marked done. Otherwise the whole bean is used and the need shrinks; for
                // example, a need of 4 and a bean of 3 leave 1.
                if (thresholdPropertySum.compareTo(BigDecimal.valueOf(residueNeedCount)) >= 0) {
                    int count = residueNeedCount;
                    // 兼容订单称重优惠类型，设置份数数字精度
                    if (goodsDetailBean.getIsWeight()) {
                        goodsDetailBean.setDiscountWeightCount(BigDecimal.valueOf(residueNeedCount));
                    }
                    goodsDetailBean.setDiscountCount(count);
                    goodsDetailBeans.add(goodsDetailBean);
                    residueNeedDiscountMap.put(skuId, 0);
                } else {
                    goodsDetailBeans.add(goodsDetailBean);
                    residueNeedCount = BigDecimal.valueOf(residueNeedCount).subtract(thresholdPropertySum).intValue();
                    residueNeedDiscountMap.put(skuId, residueNeedCount);
                }
            }
        }

        // The plan is rewritten with the recomputed counts and the trimmed condition list.
        discountPlan.setDiscountCount(maxUsableDiscountCount);
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(maxDiscountableGoodsCount));
        discountPlan.setConditionGoodsList(goodsDetailBeans);

        // 优惠商品与条件商品一致时，按条件商品重新统计优惠商品数量
        if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST == discountGoodEnum) {
            // The discount map is rebuilt from the trimmed condition list, so the SKU counts match
            // the goods actually selected.
            discountPlan.setSkuIdDiscountGoodsCountMap(
                    GoodsDetailBeanUtilsV2.mapDiscountGoodsCountBySkuId(discountPlan.getConditionGoodsList()));
        }

        // 称重商品不参与数量调整，追加到条件商品列表
        for (GoodsDetailBean weightGoodsDetailBean : weightGoodsDetailList) {
            if (goodsDetailBeans.stream().noneMatch(bean -> bean == weightGoodsDetailBean)) {
                goodsDetailBeans.add(weightGoodsDetailBean);
            }
        }
        // 设置优惠商品skuId集合
        discountPlan.setAdditionalSkuIds(discountPlan.getSkuIdDiscountGoodsCountMap().keySet());
        return discountPlan;
    }

    /**
     * Each limit keeps the stricter value: the smaller int caps and, for weight goods, an OR, so
     * limiting wins if either result limits. A null argument changes nothing.
     */
    public void mergePurchaseLimitCalResult(PurchaseLimitCalResult purchaseLimitCalResult) {
        if (purchaseLimitCalResult == null) {
            return;
        }
        this.maxGoodsDiscountCountForOrder = Math.min(this.maxGoodsDiscountCountForOrder,
                purchaseLimitCalResult.getMaxGoodsDiscountCountForOrder());
        this.defaultMaxGoodsDiscountCountForSKU = Math.min(this.defaultMaxGoodsDiscountCountForSKU,
                purchaseLimitCalResult.getDefaultMaxGoodsDiscountCountForSKU());
        this.purchaseLimitForWeightGoods = this.purchaseLimitForWeightGoods
                || purchaseLimitCalResult.isPurchaseLimitForWeightGoods();
        if (CollectionUtils.isEmpty(maxGoodsDiscountCountForSKU)) {
            // With no caps of its own, this result adopts the other's map as the same reference,
            // which may be null or empty.
            this.maxGoodsDiscountCountForSKU = purchaseLimitCalResult.getMaxGoodsDiscountCountForSKU();
            return;
        }
        if (CollectionUtils.isEmpty(purchaseLimitCalResult.getMaxGoodsDiscountCountForSKU())) {
            return;
        }
        // Over the union of SKU keys, a SKU missing on one side takes the other side's cap and one
        // present on both sides takes the smaller; for example, 3 and 2 give 2. Entries are
        // written into this object's map.
        Set<Long> allKeySet = Sets.newHashSet();
        allKeySet.addAll(maxGoodsDiscountCountForSKU.keySet());
        allKeySet.addAll(purchaseLimitCalResult.getMaxGoodsDiscountCountForSKU().keySet());

        for (Long key : allKeySet) {
            // null表示不限制
            BigDecimal left = maxGoodsDiscountCountForSKU.get(key);
            BigDecimal right = purchaseLimitCalResult.getMaxGoodsDiscountCountForSKU().get(key);
            if (left == null && right == null) {
                continue;
            }
            // 都存在取最小值
            if (left == null || (right != null && left.compareTo(right) > 0)) {
                left = right;
            }
            maxGoodsDiscountCountForSKU.put(key, left);
        }
    }
}
