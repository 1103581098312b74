package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SingleDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionLevelDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.DiscountPlanGeneratorFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.interfaces.IDiscountPlanGenerator;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.PromotionLevelDiscountPlanGenerateParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 有赠增限的营销优惠生成器
 *
 */
public class AbstractLimitPresentPreferentialor extends AbstractPreferentialor {

    /**
     * Builds one plan per condition-goods sku group and merges them into one plan for this level.
     * The level succeeds if at least one group yields a plan.
     */
    @Override
    public SingleDiscountPlanGenerateResult generateDiscountPlanSpecificLevel(
            PromotionLevelDiscountPlanGenerateContext context) {
        PromotionActionLevel.LevelMatchResult levelMatchResult;

        Promotion promotion = context.getPromotion();
        OrderInfo orderInfo = context.getOrderInfo();
        PromotionActionLevel currentLevel = context.getLevel();
        List<GoodsInfo> availableGoodsList = context.getAvailableGoodsListAfterFilter();
        Preferential preferential = promotion.getPreferential();

        // Unlike the non-limit generator, the fail reason here is built with the flag set to true.
        levelMatchResult = matchLevel(preferential, orderInfo, currentLevel, availableGoodsList, context.getAvailableRelatedGoodsList());
        if (!levelMatchResult.isSuccess()) {
            return SingleDiscountPlanGenerateResult.buildFailResult(currentLevel,
                    buildPromotionUnusableReasonWhenLevelMatchFail(
                            PreferentialTypeEnum.codeOf(preferential.getType()),
                            levelMatchResult,
                            true));
        }

        sortLevelMatchResultGoodsList(preferential, levelMatchResult);

        PromotionActionLevel.LevelConditionMatchResult cgmResult = levelMatchResult.getConditionGoodsMatchResult();

        // 获取同sku条件商品列表
        List<List<GoodsInfo>> sameSkuGoods = GoodsUtilsV2.groupGoodsListBySkuId(cgmResult.getFilteredGoods());

        // Discount and related goods are looked up per group by the group's sku id. A group with
        // no entry passes null to the generator.
        Map<Long, List<GoodsInfo>> dgmResultSkuMap = GoodsUtil.mapBySkuIdOrComboId(levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods());
        Map<Long, List<GoodsInfo>> agmResultSkuMap = GoodsUtil.mapBySkuIdOrComboId(levelMatchResult.getRelateGoodsMatchResult().getFilteredGoods());

        IDiscountPlanGenerator generator = DiscountPlanGeneratorFactory.get(promotion);

        // A missing generator returns null rather than a fail result, so callers must handle null.
        if (generator == null) {
            return null;
        }

        // 计算营销活动是否有券额校验阶梯，若有，则使用券额校验专用的商品集进行优惠商品集计算, 只有满足商品券额校验梯度才能进行优惠
        int maxUsableCount = promotion.getPreferential()
                .getMaxUsableCountOfCouponAmount(context.getCouponAmountCheckGoodsInfoList(),
                        levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods(),
                        context.getOrderInfo().getGoodsInfoList());

        DiscountPlan levelDiscountPlan = new DiscountPlan();
        levelDiscountPlan.setLevel(levelMatchResult.getLevel());

        boolean discountCountFlag = false;
        List<GoodsInfo> matchFailReason = Lists.newArrayList();
        // Each sku group is planned on its own, and every group receives the same maxUsableCount
        // rather than a share of it.
        for (List<GoodsInfo> sameSkuConditionGoods : sameSkuGoods) {
            // The threshold is read by the group's first sku id, the same key
            // mergePartialLevelMatchResult stores it under.
            DiscountPlan discountPlan = generator.generateDiscountPlan(
                    PromotionLevelDiscountPlanGenerateParams.builder()
                            .preferential(preferential)
                            .currentLevel(currentLevel)
                            .orderInfo(orderInfo)
                            .availableConditionGoodsList(sameSkuConditionGoods)
                            .conditionGoodsThresholdValue(cgmResult.getSkuId2ThresholdValueMap().get(sameSkuConditionGoods.get(0).getSkuId()))
                            .availableDiscountGoodsList(dgmResultSkuMap.get(sameSkuConditionGoods.get(0).getSkuId()))
                            .availableRelatedGoodsList(agmResultSkuMap.get(sameSkuConditionGoods.get(0).getSkuId()))
                            .maxUsableCount(maxUsableCount)
                            .build());
            // Only the first failing group is kept as the reason goods; later failures are
            // skipped.
            if (discountPlan == null) {
                if (CollectionUtils.isEmpty(matchFailReason)) {
                    matchFailReason = sameSkuConditionGoods;
                }
                continue;
            }

            // Counts and lists add up across groups. putAll on the sku count map lets a later
            // group overwrite an earlier entry with the same key.
            levelDiscountPlan.setDiscountCount(discountPlan.getDiscountCount() + levelDiscountPlan.getDiscountCount());
            levelDiscountPlan.setDiscountGoodsCount(levelDiscountPlan.getDiscountGoodsCount().add(discountPlan.getDiscountGoodsCount()));
            levelDiscountPlan.getConditionGoodsList().addAll(discountPlan.getConditionGoodsList());
            levelDiscountPlan.getDiscountGoodsList().addAll(discountPlan.getDiscountGoodsList());
            levelDiscountPlan.getSkuIdDiscountGoodsCountMap().putAll(discountPlan.getSkuIdDiscountGoodsCountMap());
            levelDiscountPlan.getDiscountPlanDetailList().addAll(discountPlan.getDiscountPlanDetailList());
            levelDiscountPlan.getRelatedGoodsList().addAll(discountPlan.getRelatedGoodsList());
            // Every sku that received a discount count is recorded as an additional sku id.
            levelDiscountPlan.getAdditionalSkuIds().addAll(discountPlan.getSkuIdDiscountGoodsCountMap().keySet());
            discountCountFlag = true;
        }
        // If no group produced a plan, including when there were no groups, the fail reason uses
        // the first failed group's goods, or an empty list.
        if (discountCountFlag) {
            return SingleDiscountPlanGenerateResult.buildSuccessResult(levelDiscountPlan, currentLevel);
        }
        // 生成营销优惠失败
        return SingleDiscountPlanGenerateResult.buildFailResult(currentLevel,
                buildThresholdUnusableReasonForCurrentLevel(
                        currentLevel,
                        matchFailReason,
                        true));
    }

    /**
     * <p>营销优惠匹配营销等级的条件商品
     *
     * @param preferential 营销活动的优惠信息
     * @param orderInfo    订单信息
     * @param level        当前匹配的营销等级档位
     * @param goodsList    可用商品集
     * @return 匹配结果，如果失败则含不可用原因
     */
    @Override
    public PromotionActionLevel.LevelConditionMatchResult matchLevelConditionLimit(Preferential preferential,
                                                                                   OrderInfo orderInfo,
                                                                                   PromotionActionLevel level,
                                                                                   List<GoodsInfo> goodsList) {
        // Returns null, not a failure result, when inputs are missing, no condition goods limit is
        // set, or there are no goods.
        if (preferential == null || orderInfo == null || level == null || level.getConditionGoodsLimit() == null
                || CollectionUtils.isEmpty(goodsList)) {
            return null;
        }
        // Each sku is matched separately with the non-limit matcher, so goods of different skus
        // never combine to reach a level. For example, with skus A and B, A may succeed while B
        // fails, and the merge keeps only A's goods.
        List<List<GoodsInfo>> sameSkuGoodsInfos = GoodsUtilsV2.groupGoodsListBySkuId(goodsList);
        List<PromotionActionLevel.LevelConditionMatchResult> result = Lists.newArrayList();
        for (List<GoodsInfo> sameSkuGoodsInfo : sameSkuGoodsInfos) {
            PromotionActionLevel.LevelConditionMatchResult levelConditionMatchResult = CampaignNonLimitPresentPreferentor.INSTANCE.matchLevelConditionLimit(preferential, orderInfo, level,
                    sameSkuGoodsInfo);
            if (levelConditionMatchResult == null) {
                continue;
            }
            result.add(levelConditionMatchResult);
        }
        return mergePartialLevelMatchResult(result, orderInfo);
    }

    /**
     * <p>营销优惠匹配营销等级的优惠商品
     *
     * @param preferential        营销活动的优惠信息
     * @param conditionGoodsList  可用条件商品集
     * @param orderInfo           订单信息
     * @param discountGoodsList   可用优惠商品集
     * @param level               当前匹配的营销等级档位
     * @return 匹配结果，如果失败则含不可用原因
     */
    @Override
    public PromotionActionLevel.LevelConditionMatchResult matchLevelDiscountLimit(Preferential preferential, OrderInfo orderInfo, PromotionActionLevel level, List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList) {
        // Missing inputs or no condition goods give null, while an empty discount list gives a
        // NO_SUITABLE_GOODS failure.
        if (preferential == null || orderInfo == null || level == null || CollectionUtils.isEmpty(conditionGoodsList)) {
            return null;
        }

        if (CollectionUtils.isEmpty(discountGoodsList)) {
            ConditionMatchResult matchResult = ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS);
            return new PromotionActionLevel.LevelConditionMatchResult(matchResult, Lists.newArrayList(), orderInfo);
        }

        // For manually chosen discount goods the match succeeds with an empty goods list. Unlike
        // the non-limit matcher, no level discount goods limit is checked here.
        if (DiscountGoodsSourceEnum.MANUAL.getCode() == preferential.getDiscountGoodsSource()) {
            return new PromotionActionLevel.LevelConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList(), orderInfo);
        }
        // Copies the discount goods so the result's list is separate from the input list.
        return new PromotionActionLevel.LevelConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList(discountGoodsList), orderInfo);
    }

    /**
     * Merges per-sku match results. Any success makes the whole result a success, holding the
     * successful groups' goods and a sku-to-threshold map. Failures only count when nothing
     * succeeded.
     */
    private PromotionActionLevel.LevelConditionMatchResult mergePartialLevelMatchResult(List<PromotionActionLevel.LevelConditionMatchResult> levelConditionMatchResults, OrderInfo orderInfo) {
        // An empty result list is reported as NO_SUITABLE_GOODS.
        if (CollectionUtils.isEmpty(levelConditionMatchResults)) {
            ConditionMatchResult matchResult = ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS);
            return new PromotionActionLevel.LevelConditionMatchResult(matchResult, Lists.newArrayList(), orderInfo);
        }
        PromotionActionLevel.LevelConditionMatchResult mergeResult = new PromotionActionLevel.LevelConditionMatchResult();
        mergeResult.setOrderInfo(orderInfo);
        UnusableReason matchFailReason = null;
        List<GoodsInfo> failGoodsList = Lists.newArrayList();
        BigDecimal compareFailThreshold = BigDecimal.ZERO;
        for (PromotionActionLevel.LevelConditionMatchResult levelMatchResult : levelConditionMatchResults) {
            if (levelMatchResult == null) {
                continue;
            }
            if (levelMatchResult.isMatchSuccess()) {
                mergeResult.setStatus(ConditionMatchResult.success());
                mergeResult.getFilteredGoods().addAll(levelMatchResult.getFilteredGoods());
                Map<Long, BigDecimal> skuId2ThresholdValueMap = mergeResult.getSkuId2ThresholdValueMap();
                if (skuId2ThresholdValueMap == null) {
                    skuId2ThresholdValueMap = Maps.newHashMap();
                    mergeResult.setSkuId2ThresholdValueMap(skuId2ThresholdValueMap);
                }
                // Keyed by the first filtered good's sku id, so a successful group must hold at
                // least one filtered good.
                skuId2ThresholdValueMap.put(levelMatchResult.getFilteredGoods().get(0).getSkuId(), levelMatchResult.getThresholdValue());
                continue;
            }
            // THRESHOLD_NOT_SUITABLE replaces any earlier reason, while other reasons are kept
            // only if none is set yet, so a threshold failure always wins.
            if (levelMatchResult.getStatus().getCode() == PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()) {
                matchFailReason = new UnusableReason(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE);
                // With >=, a later group with an equal threshold replaces the earlier one. Because
                // the start value is zero, a zero threshold still qualifies.
                BigDecimal thresholdValue = levelMatchResult.getThresholdValue();
                // 保留门槛值最高的未达标商品
                if (thresholdValue.compareTo(compareFailThreshold) >= 0) {
                    failGoodsList = levelMatchResult.getFilteredGoods();
                    compareFailThreshold = thresholdValue;
                }
                continue;
            }
            if (matchFailReason == null) {
                matchFailReason = new UnusableReason(levelMatchResult.getStatus().getCode(), levelMatchResult.getStatus().getMsg());
            }
        }
        // Runs only when no group succeeded. It falls back to CONDITION_NOT_MATCH if every entry
        // was null and reports the goods of the highest failed threshold, which is empty if no
        // threshold failure occurred.
        if (!mergeResult.isMatchSuccess()) {
            if (matchFailReason == null) {
                matchFailReason = new UnusableReason(PromotionUnusableReason.CONDITION_NOT_MATCH);
            }
            mergeResult.setStatus(ConditionMatchResult.failure(matchFailReason.getCode(), matchFailReason.getMsg()));
            mergeResult.setUnusableReasonList(Lists.newArrayList(matchFailReason));
            mergeResult.setFilteredGoods(failGoodsList);
        }
        return mergeResult;
    }

    /**
     * <p>营销优惠排序营销等级的条件商品</p>
     *
     * @param preferential 营销优惠
     * @param matchResult  营销商品的匹配结果
     */
    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential, PromotionActionLevel.LevelMatchResult matchResult) {

        // Nothing is sorted unless the match succeeded.
        if (preferential == null || matchResult == null || !matchResult.isSuccess()) {
            return;
        }

        //条件商品排序
        List<GoodsInfo> conditionGoodsList = matchResult.getConditionGoodsMatchResult().getFilteredGoods();
        // Condition goods are sorted by the reversed calculation rule, and discount goods by the
        // rule itself.
        CalRule calRule = CalRule.getReverseExchangeRule(preferential.getCalRule());
        sortConditionGoodsList(calRule, conditionGoodsList);

        //优惠商品排序
        List<GoodsInfo> discountGoodsList = matchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        sortDiscountGoodsList(CalRule.valueOf(preferential.getCalRule()), discountGoodsList, true, conditionGoodsList);
    }
}
