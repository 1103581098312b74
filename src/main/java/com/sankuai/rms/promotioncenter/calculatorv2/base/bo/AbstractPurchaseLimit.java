/*
 * Works out and checks how many goods an order may still get discounted under a campaign's
 * purchase limits. Two calc methods return a PurchaseLimitCalResult of remaining counts: one from
 * the order-wide and same-SKU limits inherited from PurchaseLimit, the other from per-level SKU
 * limits. Two check methods collect goods from the candidate list or plan, plus the order's
 * discount details that share the campaign's shared relation. They add up counts as they go and
 * return true at the first breach. When purchaseLimitForWeightGoods is false, weighed goods are
 * left out of every count.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.IGsonDeserializable;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimit;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
public abstract class AbstractPurchaseLimit extends PurchaseLimit implements IGsonDeserializable {

    /**
     * 购买数量是否校验称重类商品的数量 true为校验 false不做校验
     */
    private boolean purchaseLimitForWeightGoods = true;

    /**
     * 每份限购的折扣金额
     */
    private BigDecimal maxDiscountValue;

    /**
     * 限购数量与外放限价数量 可为0
     */
    private DiscountLimit discountLimit;

    /**
     * purchaseLimitForWeightGoods keeps its default of true, so weighed goods count toward limits
     * until the flag is turned off; maxDiscountValue and discountLimit start null.
     */
    public AbstractPurchaseLimit() {}

    public AbstractPurchaseLimit(Integer firstLimit, Integer secondLimit) {
        super(firstLimit, secondLimit);
    }

    /**
     * 当前是否设置了discountLimit
     * @return true 设置 false 未设置
     */
    public boolean isSetDiscountLimit() {
        // Only null counts as unset; a DiscountLimit holding zero counts is still set.
        return discountLimit != null;
    }

    /**
     * 计算当前订单购买每种商品的限购情况
     * 基于当前已享受营销优惠的商品结合限购数量来判断
     * @param orderInfo
     * @param campaignId
     * @return
     */
    public PurchaseLimitCalResult calPurchaseLimitForCurrentOrder(OrderInfo orderInfo, long campaignId) {
        // A null result, not an empty one, tells callers that no limit applies.
        if (!checkIfPurchaseLimitSet()) {
            //未设置限购全部返回null
            return null;
        }

        PurchaseLimitCalResult purchaseLimitCalResult = new PurchaseLimitCalResult();
        // The flag is copied so that readers of the result know whether weighed goods were
        // counted.
        purchaseLimitCalResult.setPurchaseLimitForWeightGoods(isPurchaseLimitForWeightGoods());

        //根据当前订单、活动找到已享受优惠的商品
        List<GoodsInfo> discountGoodsList = OrderUtilV2.findDiscountGoodsByCampaignId(orderInfo, campaignId);

        //如果不校验称重类商品需过滤掉
        if (!purchaseLimitForWeightGoods) {
            // Despite its name, weightGoodsList collects only the goods that are not weighed, and
            // it replaces the discounted list.
            List<GoodsInfo> weightGoodsList = Lists.newArrayList();
            for (GoodsInfo goodsInfo : discountGoodsList) {
                if (goodsInfo.isWeight()) {
                    continue;
                }
                weightGoodsList.add(goodsInfo);
            }
            discountGoodsList = weightGoodsList;
        }

        //根据商品id分组，求得刷单的商品数量
        Map<Long, BigDecimal> discountGoodsCountMap = GoodsUtilV2.mapGoodsCountWithWeightBySkuId(discountGoodsList);

        //获取订单已经购买的总数量
        int discountGoodsTotalCount = CalculateUtilsV2.sumMapBigDecimalValues(discountGoodsCountMap);

        //获取订单可购买限购，计算订单可继续购买的总数量
        int maxRemainPurchaseLimitForOrder = Integer.MAX_VALUE;
        if (checkIfGoodsCountForOrderSet()) {
            // Remaining order allowance is the limit minus what is already discounted: limit 10
            // with 7 discounted leaves 3. With no order limit it stays Integer.MAX_VALUE.
            maxRemainPurchaseLimitForOrder = getGoodsCountForOrder() - discountGoodsTotalCount;
        }

        //已经超过购买总数量的限制
        if(maxRemainPurchaseLimitForOrder <= 0) {
            purchaseLimitCalResult.setMaxGoodsDiscountCountForOrder(0);
            purchaseLimitCalResult.setDefaultMaxGoodsDiscountCountForSKU(0);
            return purchaseLimitCalResult;
        }

        purchaseLimitCalResult.setMaxGoodsDiscountCountForOrder(maxRemainPurchaseLimitForOrder);

        //sku限购最大值应该小于等于订单级别的限购，否则出错
        int defaultMaxDiscountCountForSKU = Integer.MAX_VALUE;
        if (checkIfGoodsCountForSameSet()) {
            defaultMaxDiscountCountForSKU = getGoodsCountForSame();
        }
        // The default SKU cap may not exceed the remaining order allowance: a same-goods limit of
        // 5 with 3 left for the order gives 3.
        defaultMaxDiscountCountForSKU = Math.min(defaultMaxDiscountCountForSKU, maxRemainPurchaseLimitForOrder);
        purchaseLimitCalResult.setDefaultMaxGoodsDiscountCountForSKU(defaultMaxDiscountCountForSKU);

        //计算sku的剩余可购买的数量
        Map<Long, BigDecimal> maxRemainPurchaseLimitForSKUMap = Maps.newHashMap();
        //取每件限购的最小值,其应该小于等于defaultMaxDiscountCountForSKU
        for (Map.Entry<Long, BigDecimal> modelCountInfo : discountGoodsCountMap.entrySet()) {
            BigDecimal discountGoodsCount = modelCountInfo.getValue();
            if(discountGoodsCount == null) {
                discountGoodsCount = BigDecimal.ZERO;
            }
            // Each SKU gets the smaller of the default cap and the same-goods limit minus its
            // discounted count. For example, a same-goods limit of 5, a default of 3 and 4 already
            // bought gives min(3, 1) = 1. intValue drops fractions, so 2.5 weighed units count as
            // 2.
            int sameGoodsMaxCount = CalculateUtilsV2
                    .min(purchaseLimitCalResult.getDefaultMaxGoodsDiscountCountForSKU(), checkIfGoodsCountForSameSet() ? getGoodsCountForSame() - discountGoodsCount.intValue() : Integer.MAX_VALUE);
            maxRemainPurchaseLimitForSKUMap
                    .put(modelCountInfo.getKey(), BigDecimal.valueOf(sameGoodsMaxCount));
        }
        purchaseLimitCalResult.setMaxGoodsDiscountCountForSKU(maxRemainPurchaseLimitForSKUMap);
        return purchaseLimitCalResult;
    }

    /**
     * 封自助点餐、智能优惠对接，不校验单份、订单限购，校验上下架状态和sku限购
     * @param orderInfo
     * @param campaignId
     * @param levelId
     * @return
     */
    public PurchaseLimitCalResult calPurchaseLimitForCurrentOrderForLevel(OrderInfo orderInfo, long campaignId,
        long levelId) {
        // This variant checks only the level-limit setting; it does not apply the order-wide or
        // same-goods limits.
        if (!checkIfPurchaseLimitSetForLevel()) {
            //未设置限价返回null
            return null;
        }

        PurchaseLimitCalResult purchaseLimitCalResult = new PurchaseLimitCalResult();
        purchaseLimitCalResult.setPurchaseLimitForWeightGoods(isPurchaseLimitForWeightGoods());

        //根据当前订单、活动找到已享受优惠的商品
        List<GoodsInfo> discountGoodsList = OrderUtilV2.findDiscountGoodsByCampaignId(orderInfo, campaignId);
        //加工，过滤掉称重商品
        if (!purchaseLimitForWeightGoods) {
            List<GoodsInfo> weightGoodsList = Lists.newArrayList();
            for (GoodsInfo goodsInfo : discountGoodsList) {
                if (goodsInfo.isWeight()) {
                    continue;
                }
                weightGoodsList.add(goodsInfo);
            }
            discountGoodsList = weightGoodsList;
        }

        //根据skuId分组，求得针对sku的刷单数量
        Map<Long, BigDecimal> discountGoodsCountMap = GoodsUtilV2.mapGoodsCountWithWeightBySkuId(discountGoodsList);

        //当前最大购买数量
        Map<Long, BigDecimal> levelSkuLimitMap = getSkuLimitMapByLevel(levelId);
        //计算剩余购买量
        Map<Long, BigDecimal> maxRemainPurchaseLimitForSKUMap = Maps.newHashMap();
        for (Map.Entry<Long, BigDecimal> skuCountLimitInfo : levelSkuLimitMap.entrySet()) {
            // Entries without a SKU id are skipped, so they get no remaining count.
            if (skuCountLimitInfo == null || skuCountLimitInfo.getKey() == null) {
                continue;
            }
            BigDecimal levelSkuLimit = skuCountLimitInfo.getValue();
            if (levelSkuLimit == null) {
                // A missing level limit is treated as 0, which leaves nothing more to buy for that
                // SKU.
                levelSkuLimit = BigDecimal.ZERO;
            }
            BigDecimal discountSkuGoodsCount = discountGoodsCountMap.get(skuCountLimitInfo.getKey());
            if (discountSkuGoodsCount == null) {
                discountSkuGoodsCount = BigDecimal.ZERO;
            }
            //等级限购-订单已购多少份
            BigDecimal skuMaxLimit = levelSkuLimit.subtract(discountSkuGoodsCount).max(BigDecimal.ZERO);
            maxRemainPurchaseLimitForSKUMap.put(skuCountLimitInfo.getKey(), skuMaxLimit);
        }
        purchaseLimitCalResult.setMaxGoodsDiscountCountForSKU(maxRemainPurchaseLimitForSKUMap);
        //通过接口暴露出来的限购规则，按理说应该是多个sku
        purchaseLimitCalResult.setMaxGoodsDiscountCountForOrder(Integer.MAX_VALUE);
        //等级限购不限制sku默认最大购买数量
        int defaultMaxDiscountCountForSKU = Integer.MAX_VALUE;
        purchaseLimitCalResult.setDefaultMaxGoodsDiscountCountForSKU(defaultMaxDiscountCountForSKU);
        return purchaseLimitCalResult;
    }

    /**
     * 判断当前订单是否超出指定方案的购买数量
     * 基于当前已享受营销优惠的商品结合限购数量来判断
     * @param currentOrderInfo
     * @param currentCampaign
     * @param purchaseCalGoodsCountList
     * @return
     */
    public boolean currentOrderBeyondPurchaseLimit(OrderInfo currentOrderInfo, Promotion currentCampaign,
        List<GoodsDetailBean> purchaseCalGoodsCountList) {
        // A missing order or campaign counts as beyond the limit, so callers grant nothing.
        if (currentOrderInfo == null || currentCampaign == null) {
            return true;
        }
        //获取当前活动的联动关系
        SharedRelationEntity currentCampaignSharedRelationEntity = currentCampaign.getSharedRelationEntity(currentOrderInfo.getShareRelationVersionFromOrder());

        //根据当前订单、活动找到已享受该优惠活动的优惠明细
        List<AbstractDiscountDetail> discountDetailListFromFoundCampaign = Lists.newArrayList();
        //1.不用基于活动Id找，基于联动关系找，联动关系相同即可
        //2.A活动已享受，B与A联动 参与A联动的目标的次数和设置在B上
        for (AbstractDiscountDetail discountDetail : currentOrderInfo.getDiscountDetails()) {
            SharedRelationEntity discountDetailSharedRelationEntity = discountDetail.exportSharedRelationEntity(currentOrderInfo.getShareRelationVersionFromOrder());
            if (discountDetailSharedRelationEntity.equals(currentCampaignSharedRelationEntity)) {
                discountDetailListFromFoundCampaign.add(discountDetail);
            }
        }

        BigDecimal orderTotalDiscountGoodsCount = BigDecimal.ZERO;
        //skuId +count 判断单份购买数量
        Map<Long, BigDecimal> sameGoodsCountMap = Maps.newHashMap();
        List<List<GoodsDetailBean>> allGoodsList = Lists.newArrayList();
        // The candidate goods go first and the already-applied details follow; every list is
        // counted alike.
        allGoodsList.add(purchaseCalGoodsCountList);
        for (AbstractDiscountDetail discountDetailFromCampaign : discountDetailListFromFoundCampaign) {
            allGoodsList.add(discountDetailFromCampaign.getDiscountGoodsDetailList());
        }

        for (List<GoodsDetailBean> goodsList : allGoodsList) {
            for (GoodsDetailBean goods : goodsList) {
                //过滤称重商品
                if (!purchaseLimitForWeightGoods && goods.getIsWeight()) {
                    continue;
                }
                // The order total accumulates across all lists and is checked after each item, so
                // the method returns on the first item that breaks the limit.
                orderTotalDiscountGoodsCount = orderTotalDiscountGoodsCount.add(goods.getActualDiscountCount());
                //订单级别的购买数量
                if (checkIfGoodsCountForOrderSet()
                        && orderTotalDiscountGoodsCount
                        .intValue() > getGoodsCountForOrder()) {
                    return true;
                } else {
                    // Without a same-goods limit, per-SKU totals are not tracked at all.
                    if (!checkIfGoodsCountForSameSet()) {
                        //未设置 没必要计算
                        continue;
                    } else {
                        //sku级别的购买数量
                        Long discountSKuId = goods.getSkuId();
                        // Running totals are kept per skuId across every list, so the same SKU in
                        // the plan and in past details adds up.
                        BigDecimal discountGoodsCount =
                                sameGoodsCountMap.get(discountSKuId) == null ? goods.getActualDiscountCount() : sameGoodsCountMap.get(discountSKuId).add(goods.getActualDiscountCount());
                        if (discountGoodsCount
                                .intValue() > getGoodsCountForSame()) {
                            return true;
                        }
                        sameGoodsCountMap.put(discountSKuId, discountGoodsCount);
                    }
                }
            }
        }
        // Reached only when every counted item stayed within both limits.
        return false;
    }

    /**
     * 判断当前订单是否超出方案指定等级的购买数量
     * @param currentOrderInfo
     * @param currentCampaign
     * @param discountPlan
     * @return
     */
    public boolean currentOrderBeyondLevelLimit(OrderInfo currentOrderInfo, Promotion currentCampaign,
        DiscountPlan discountPlan) {
        if (currentOrderInfo == null || currentCampaign == null) {
            return true;
        }
        // With no level rules configured, the order is never beyond a level limit.
        if (CollectionUtils.isEmpty(getLevelDiscountLimitRules())) {
            //未设置任何等级的限购都不需要计算，返回可购买
            return false;
        }
        //获取当前活动的联动关系
        SharedRelationEntity currentCampaignSharedRelationEntity = currentCampaign.getSharedRelationEntity(currentOrderInfo.getShareRelationVersionFromOrder());

        //根据当前订单、活动找到已享受该优惠活动的优惠明细
        List<AbstractDiscountDetail> discountDetailListFromFoundCampaign = Lists.newArrayList();
        //1.不用基于活动Id找，基于联动关系找，联动关系相同即可
        //2.A活动已享受，B与A联动 参与A联动的目标的次数和设置在B上
        for (AbstractDiscountDetail discountDetail : currentOrderInfo.getDiscountDetails()) {
            SharedRelationEntity discountDetailSharedRelationEntity = discountDetail.exportSharedRelationEntity(currentOrderInfo.getShareRelationVersionFromOrder());
            if (discountDetailSharedRelationEntity.equals(currentCampaignSharedRelationEntity)) {
                discountDetailListFromFoundCampaign.add(discountDetail);
            }
        }


        //skuId +count 判断单份购买数量
        Map<Long, BigDecimal> sameGoodsCountMap = Maps.newHashMap();
        List<List<GoodsDetailBean>> allGoodsList = Lists.newArrayList();
        // The plan is wrapped in a one-element list so that its discounted goods are exported like
        // any other list.
        allGoodsList.add(GoodsDetailBeanUtils.exportAllDiscountGoodsList(Lists.newArrayList(discountPlan)));
        for (AbstractDiscountDetail discountDetailFromCampaign : discountDetailListFromFoundCampaign) {
            allGoodsList.add(discountDetailFromCampaign.getDiscountGoodsDetailList());
        }

        // The limits for the plan's level are looked up once; any SKU absent from this map has no
        // bound.
        Map<Long, Integer> skuLevelLimitMap = getCurrentLevelPurchaseLimit(discountPlan.getLevelId());

        for (List<GoodsDetailBean> goodsList : allGoodsList) {
            for (GoodsDetailBean goods : goodsList) {
                //过滤称重商品
                if (!purchaseLimitForWeightGoods && goods.getIsWeight()) {
                    continue;
                }
                //sku级别的购买数量
                Long discountSKuId = goods.getSkuId();
                BigDecimal discountGoodsCount =
                        sameGoodsCountMap.get(discountSKuId) == null ? goods.getActualDiscountCount() : sameGoodsCountMap.get(discountSKuId).add(goods.getActualDiscountCount());
                // The comparison is strictly greater: with a limit of 2, a running count of 2
                // passes and 3 returns true.
                if (skuLevelLimitMap.containsKey(goods.getSkuId()) && discountGoodsCount.intValue() > skuLevelLimitMap.get(goods.getSkuId())) {
                    return true;
                }
                sameGoodsCountMap.put(discountSKuId, discountGoodsCount);
            }
        }
        return false;
    }

    /**
     * 当前是否设置允许最高折扣值。0为不进行最高折扣值限制
     * @return true 设置 false 未设置
     */
    public boolean isSetMaxDiscountValue() {
        // Zero or negative values count as no cap, just as null does.
        return maxDiscountValue != null && maxDiscountValue.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Equality adds the weight flag and maxDiscountValue to the superclass comparison;
     * discountLimit is not compared. BigDecimal.equals is scale-sensitive, so 1.0 and 1.00 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AbstractPurchaseLimit that = (AbstractPurchaseLimit) o;
        if (purchaseLimitForWeightGoods != that.purchaseLimitForWeightGoods) {
            return false;
        }
        return Objects.equals(maxDiscountValue, that.maxDiscountValue);
    }

    @Override
    public int hashCode() {
        // Hashes only the two fields that equals also checks here, so objects that are equal still
        // share a hash code.
        int result = purchaseLimitForWeightGoods ? 1 : 0;
        result = 31 * result + (maxDiscountValue != null ? maxDiscountValue.hashCode() : 0);
        return result;
    }
}
