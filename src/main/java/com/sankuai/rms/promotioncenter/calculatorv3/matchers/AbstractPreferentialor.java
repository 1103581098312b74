/*
 * Builds discount plans for tiered promotion levels, then checks and trims them.
 * generateDiscountPlan copies the levels and sorts them by threshold, highest first. It asks
 * generateDiscountPlanSpecificLevel for one plan per level and trims each plan by the activity and
 * level purchase limits, then by the per-user limit. In parallel execution it deducts the counts
 * each accepted plan used and removes the goods it consumed before the next level is tried. The
 * purchase-limit results, the accepted-plan list and the failure list are shared across iterations
 * and changed in place. After the loop the specified-goods and CRM-point checks run, and any
 * failure is reported with the reason of the lowest-threshold level that failed.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SingleDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.MultiPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionLevelDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionLevelUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.purchaselimiter.SingleDiscountPlanPurchaseLimiterFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTargetUsed;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 执行需要生成折扣计划的优惠的抽象实现
 */
public abstract class AbstractPreferentialor implements IPreferentialor {
    /**
     * A null result means "no limit applies": generateDiscountPlan then uses Integer.MAX_VALUE as
     * the referral count, and handlePurchaseLimit passes the plan through untouched.
     */
    @Override
    public PurchaseLimitCalResult getPurchaseLimitCalResult(Preferential preferential, OrderInfo orderInfo, long purchaseLimitCheckId) {
        if (preferential == null) {
            return null;
        }
        if (preferential.getPurchaseLimit() == null) {
            return null;
        }
        if (!preferential.getPurchaseLimit().checkIfPurchaseLimitSet()) {
            return null;
        }
        return preferential.getPurchaseLimit().calPurchaseLimitForCurrentOrder(orderInfo, purchaseLimitCheckId);
    }

    /**
     * Same null-means-unlimited contract as the activity-level lookup, but gated on the
     * level-specific flag. generateDiscountPlan merges the activity result into a non-null level
     * result.
     */
    @Override
    public PurchaseLimitCalResult getLevelPurchaseLimitCalResult(Preferential preferential, OrderInfo orderInfo, long purchaseLimitCheckId, long levelId) {
        if (preferential == null) {
            return null;
        }
        if (preferential.getPurchaseLimit() == null) {
            return null;
        }
        if (!preferential.getPurchaseLimit().checkIfPurchaseLimitSetForLevel()) {
            return null;
        }
        return preferential.getPurchaseLimit().calPurchaseLimitForCurrentOrderForLevel(orderInfo, purchaseLimitCheckId, levelId);
    }

    /**
     * Derives how many more goods this user may still discount under the campaign's user-dimension
     * limit, returned as an order-wide count. Only the first rule of the campaign entry and the
     * type of that rule's first target are consulted. A null result means no user limit applies.
     */
    @Override
    public PurchaseLimitCalResult getMultiLimitByUser(Preferential preferential, OrderInfo orderInfo,
                                                      List<DiscountLimitUsed> discountLimitUsedList, long activityId) {
        if (preferential.getPurchaseLimit() == null || !preferential.getPurchaseLimit().isSetDiscountLimit()) {
            return null;
        }
        if (CollectionUtils.isEmpty(discountLimitUsedList)) {
            return null;
        }
        MultiPurchaseLimit multiPurchaseLimit = new MultiPurchaseLimit();
        multiPurchaseLimit.setDiscountLimitUsedList(discountLimitUsedList);
        DiscountLimitUsed discountLimitUsed = multiPurchaseLimit.getCampaignLimitUsed(activityId);
        int allLimit = 0;
        int orderUsed = 0;
        int limitUsed = 0;
        LimitTarget limitTarget = null;
        DiscountLimitRuleUsed rule = null;
        // If no campaign entry or rule is found, allLimit stays 0, and the check below returns
        // before rule is dereferenced in the target loop.
        if (discountLimitUsed != null && CollectionUtils.isNotEmpty(discountLimitUsed.getDiscountLimitUseds())) {
            rule = discountLimitUsed.getDiscountLimitUseds().get(0);
            if (rule != null) {
                limitTarget = rule.getLimitTargets().get(0);
                Integer type = limitTarget.getTargetType();
                // A target type of null or 1 is treated as not being a user-dimension limit here,
                // so no user limit is produced.
                if (type == null || type == 1) {
                    return null;
                }
                allLimit = rule.getLimit();
                if (CollectionUtils.isNotEmpty(rule.getLimitTargetUsedList())) {
                    for (LimitTargetUsed targetUsed : rule.getLimitTargetUsedList()) {
                        // orderUsed and limitUsed are summed over every target of the rule. Their
                        // difference is the usage recorded outside the current order.
                        orderUsed += targetUsed.getOrderUsed();
                        limitUsed += targetUsed.getLimitUsed();
                    }
                }
            }
        }
        // This guard also covers the case where no rule was found, which keeps the later loop over
        // rule.getLimitTargets() from running on a null rule.
        if (allLimit <= 0) {
            return null;
        }
        // Counts the goods in the order that are already discounted by this campaign. Weighed
        // goods are excluded, so they never consume the user limit.
        List<GoodsInfo> activityDiscountGoodsList = OrderUtil.findDiscountGoodsByCampaignId(orderInfo, activityId);
        //过滤称重商品
        activityDiscountGoodsList = GoodsUtil.filterOffWeightGoods(activityDiscountGoodsList);
        Map<Long, Integer> skuIdsCountMap = GoodsUtil.mapGoodsCountBySkuIdContainComboSide(activityDiscountGoodsList);
        int currentUsed = 0;
        // currentUsed adds up the order counts of every sku listed as a target of the rule. Skus
        // not present in the order contribute nothing.
        for (LimitTarget target : rule.getLimitTargets()) {
            Long skuId = Long.valueOf(target.getTargetId());
            if (CollectionUtils.isNotEmpty(skuIdsCountMap) && skuIdsCountMap.containsKey(skuId)) {
                currentUsed += skuIdsCountMap.get(skuId);
            }
        }
        // Example: allLimit 5, limitUsed 3, orderUsed 1, currentUsed 2 gives 5 - (3 - 1) - 2 = 1
        // more discountable good.
        int leftLimit = allLimit - (limitUsed - orderUsed) - currentUsed;
        if (leftLimit <= 0) {
            // When usage already exceeds the limit but the order's own share is positive and
            // nothing in the order is discounted yet, the order's share is restored. For example,
            // allLimit 2, limitUsed 5, orderUsed 1, currentUsed 0 gives -2, which becomes 1. Any
            // other non-positive value is clamped to 0.
            if (limitUsed > allLimit && orderUsed > 0 && currentUsed == 0) {
                leftLimit = orderUsed;
            } else {
                leftLimit = 0;
            }
        }
        // The order-wide cap and the default per-sku cap both carry leftLimit, and the explicit
        // per-sku map is left empty. modifyPurchaseLimitResultByCurrentDiscountPlan later reduces
        // these values in place.
        PurchaseLimitCalResult multiUserResult = new PurchaseLimitCalResult();
        multiUserResult.setPurchaseLimitForWeightGoods(false);
        multiUserResult.setMaxGoodsDiscountCountForOrder(leftLimit);
        multiUserResult.setDefaultMaxGoodsDiscountCountForSKU(leftLimit);
        multiUserResult.setMaxGoodsDiscountCountForSKU(Maps.newHashMap());
        return multiUserResult;
    }

    @Override
    public BatchDiscountPlanGenerateResult generateDiscountPlan(PromotionDiscountPlanGenerateContext context) {
        // The context is read once. availableGoodsList is the only local that is reassigned
        // between levels.
        Promotion promotion = context.getPromotion();
        OrderInfo orderInfo = context.getOrderInfo();
        List<GoodsInfo> availableGoodsList = context.getAvailableGoodsListAfterFilter();
        // This starts as the same list as availableGoodsList but is never reassigned, so every
        // level sees the full filtered list as its related goods.
        List<GoodsInfo> availableGoodsListRelated = context.getAvailableGoodsListAfterFilter();
        long purchaseLimitCheckId = context.getPurchaseLimitCheckId();
        Preferential preferential = promotion.getPreferential();
        List<DiscountPlan> discountPlans = Lists.newArrayList();
        // With no goods left after filtering, no level is tried and a CONTEXT_ERROR failure is
        // returned.
        if (CollectionUtils.isEmpty(availableGoodsList)) {
            return buildBatchDiscountPlanGenerateResultWhenAvailableGoodsIsEmpty(preferential);
        }
        //计算活动纬度优惠次数
        PurchaseLimitCalResult purchaseLimitCalResult = getPurchaseLimitCalResult(preferential, orderInfo, purchaseLimitCheckId);
        // The user-dimension limit is computed once here and then reduced in place as levels
        // consume it.
        PurchaseLimitCalResult multiPurchaseLimitCalResult = getMultiLimitByUser(preferential, orderInfo, context.getDiscountLimitUsedList(), promotion.getActivity().getId());
        // The referral count is captured before any level deducts from the limit, so the success
        // result reports the activity limit as it stood at the start.
        int referralCount = purchaseLimitCalResult == null ? Integer.MAX_VALUE :
                purchaseLimitCalResult.getMaxGoodsDiscountCountForOrder();
        // The list is copied so that sorting does not reorder the preferential's own level list.
        // Highest threshold first means the richest level gets the goods before lower ones.
        List<PromotionActionLevel> levelList = Lists.newArrayList(preferential.getLevelList());
        PromotionActionLevelUtils.sortLevelsByThresholdDesc(levelList);
        List<SingleDiscountPlanGenerateResult> failResultList = Lists.newArrayList();
        List<PromotionActionLevel> usedLevelList = Lists.newArrayList();
        for (PromotionActionLevel level : levelList) {
            // The live discountPlans list is passed in, so each level's generator can see the
            // plans accepted for higher levels.
            SingleDiscountPlanGenerateResult singleDiscountPlanGenerateResult =
                    generateDiscountPlanSpecificLevel(PromotionLevelDiscountPlanGenerateContext.builder()
                            .promotion(promotion)
                            .orderInfo(orderInfo)
                            .availableGoodsListAfterFilter(availableGoodsList)
                            .availableGoodsListAfterShareRelationFilter(context.getAvailableGoodsListAfterShareRelationFilter())
                            .couponAmountCheckGoodsInfoList(context.getCouponAmountCheckGoodsInfoList())
                            .availableRelatedGoodsList(availableGoodsListRelated)
                            .purchaseLimitCheckId(purchaseLimitCheckId)
                            .level(level)
                            .usedDiscountPlan(discountPlans).build());
            // A null single result is skipped without recording any failure reason.
            if (singleDiscountPlanGenerateResult == null) {
                continue;
            }
            DiscountPlan discountPlan;
            // Unsuccessful results, and successful ones without a plan, become candidates for the
            // final failure reason.
            if (!singleDiscountPlanGenerateResult.isSuccess()) {
                failResultList.add(singleDiscountPlanGenerateResult);
                continue;
            } else {
                discountPlan = singleDiscountPlanGenerateResult.getDiscountPlan();
                if (discountPlan == null) {
                    failResultList.add(singleDiscountPlanGenerateResult);
                    continue;
                }
                //等级的次数+活动次数约束
                PurchaseLimitCalResult levelPurchaseLimitCalResult = getLevelPurchaseLimitCalResult(preferential, orderInfo, purchaseLimitCheckId, level.getLevelId());
                if (levelPurchaseLimitCalResult != null) {
                    levelPurchaseLimitCalResult.mergePurchaseLimitCalResult(purchaseLimitCalResult);
                } else {
                    levelPurchaseLimitCalResult = purchaseLimitCalResult;
                }
                // Trims by the activity/level limit first. A null return means the plan was cut to
                // nothing, and handlePurchaseLimit has already recorded a reason in that case,
                // except when the plan had no condition goods.
                discountPlan = handlePurchaseLimit(levelPurchaseLimitCalResult, discountPlan, preferential.getLevelList(), usedLevelList, failResultList, DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource()), preferential.isPresentSameWithCondition());
                if (discountPlan == null) {
                    continue;
                }
                //用户纬度优惠次数
                discountPlan = handlePurchaseLimit(multiPurchaseLimitCalResult, discountPlan, preferential.getLevelList(), usedLevelList, failResultList, DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource()), preferential.isPresentSameWithCondition());
                if (discountPlan == null) {
                    continue;
                }
                //搜集折扣商品是否为同优惠条件商品信息
                addDiscountGoodsSide(context.getOrderInfo(), availableGoodsList, discountPlan);
            }
            discountPlans.add(discountPlan);
            // The preferential decides whether lower levels are tried after this plan. On break,
            // no deduction or goods removal is done, because no further level would use it.
            if (!preferential.continueMatchNextLevel(discountPlan)) {
                break;
            }
            // The deduction only takes effect in parallel execution. The activity result is
            // reduced even when this level used its own merged level result for trimming.
            modifyPurchaseLimitResultByCurrentDiscountPlan(
                    PromotionActionLevelExecuteTypeEnum.codeOf(preferential.getExecuteType()), discountPlan, purchaseLimitCalResult);

            //修改用户纬度优惠次数
            modifyPurchaseLimitResultByCurrentDiscountPlan(
                    PromotionActionLevelExecuteTypeEnum.codeOf(preferential.getExecuteType()), discountPlan, multiPurchaseLimitCalResult);

            // Removes the goods this plan consumed so lower levels cannot reuse them. This only
            // changes the list in parallel execution.
            availableGoodsList = removeUsedGoodsList(availableGoodsList, Lists.newArrayList(discountPlan), preferential);
        }
        // The checks can narrow plans in place and can add failure reasons. If they fail, or
        // nothing was accepted, the failure is chosen from failResultList.
        boolean checkResult = checkDiscountPlanList(context, discountPlans, preferential, failResultList);
        if (CollectionUtils.isEmpty(discountPlans) || !checkResult) {
            return createFailedBatchDiscountPlanGenerateResult(failResultList, levelList);
        }
        return BatchDiscountPlanGenerateResult.buildSuccessResult(discountPlans, referralCount);
    }

    /**
     * 检查折扣计划是否有效
     */
    private boolean checkDiscountPlanList(PromotionDiscountPlanGenerateContext context, List<DiscountPlan> discountPlans,
                                          Preferential preferential, List<SingleDiscountPlanGenerateResult> failResultList) {
        // An empty plan list passes here, because generateDiscountPlan already fails on emptiness.
        if (CollectionUtils.isEmpty(discountPlans)) {
            return true;
        }
        Map<Long, PromotionActionLevel> longPromotionActionLevelMap = preferential.mapByLevelId();
        List<DiscountPlan> discountPlanList = Lists.newArrayList(discountPlans);
        // Plan goods lists are narrowed in place on the same DiscountPlan objects held in
        // discountPlans. Only the returned subset is passed on to the CRM point check.
        if (CollectionUtils.isNotEmpty(context.getSpecifyGoodsNoList())) {
            List<GoodsInfo> goodsInfos = context.getOrderInfo().getGoodsInfoList();
            discountPlanList = dealWithSpecifyGoodsNoList(goodsInfos, discountPlans, context.getSpecifyGoodsNoList(), preferential,
                    failResultList);
            if (CollectionUtils.isEmpty(discountPlanList)) {
                return false;
            }
        }
        return checkCrmPointCount(discountPlanList, context.getCrmPointCount(), preferential.mapSpecialSkuIdCrmPoint(), failResultList, longPromotionActionLevelMap);
    }

    /**
     * Passes when no point balance or no per-sku point cost is given. Otherwise it sums point cost
     * times actual discount count over every discounted good of every plan. For example, sku A at
     * 10 points discounted twice plus sku B at 5 once totals 25, which fails against a balance of
     * 20. It expects an entry in crmPointCountMap for each discounted sku id.
     */
    private boolean checkCrmPointCount(List<DiscountPlan> discountPlans, BigDecimal crmPointCount, Map<Long, BigDecimal> crmPointCountMap,
                                       List<SingleDiscountPlanGenerateResult> failResultList, Map<Long, PromotionActionLevel> longPromotionActionLevelMap) {
        if (crmPointCount == null || CollectionUtils.isEmpty(crmPointCountMap)) {
            return true;
        }
        boolean checkResult = true;
        BigDecimal pointCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : discountPlans) {
            List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
            if (CollectionUtils.isEmpty(discountGoodsList)) {
                continue;
            }
            for (GoodsDetailBean goodsDetailBean : discountGoodsList) {
                pointCount = pointCount.add(crmPointCountMap.get(goodsDetailBean.getSkuId()).multiply(goodsDetailBean.getActualDiscountCount()));
            }
        }
        // A total equal to the balance still passes; only a strictly larger total fails.
        if (pointCount.compareTo(crmPointCount) > 0) {
            checkResult = false;
        }
        if (!checkResult) {
            // The shortfall is charged to the level of the first plan only, even though the total
            // spans all plans.
            failResultList.add(SingleDiscountPlanGenerateResult.buildFailResult(longPromotionActionLevelMap.get(discountPlans.get(0).getLevelId()), new UnusableReason(PromotionUnusableReason.NO_ENOUGH_CRM_POINT)));
        }
        return checkResult;
    }

    /**
     * Keeps only discount goods that are explicitly specified and fully discounted, and requires
     * every specified goods number to be matched. For example, with [g1, g2] specified and one
     * plan discounting all of g1 plus g3, the plan is narrowed to g1. Because g2 is never matched,
     * the method returns an empty list and the whole check fails.
     */
    private List<DiscountPlan> dealWithSpecifyGoodsNoList(List<GoodsInfo> goodsInfos, List<DiscountPlan> discountPlans,
                                                          List<String> specifyGoodsNoList, Preferential preferential,
                                                          List<SingleDiscountPlanGenerateResult> failResultList) {
        // The list is a working copy, so each match can be crossed off without touching the
        // caller's list. A number listed twice must be matched twice.
        List<String> remainGoodsNoList = new ArrayList<>(specifyGoodsNoList);
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtil.mapByGoodsNo(goodsInfos);
        List<DiscountPlan> finalResult = new ArrayList<>();
        Map<Long, PromotionActionLevel> longPromotionActionLevelMap = preferential.mapByLevelId();
        for (DiscountPlan discountPlan : discountPlans) {
            List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
            if (CollectionUtils.isEmpty(discountGoodsList)) {
                continue;
            }
            List<GoodsDetailBean> halfMatchGoodsList = new ArrayList<>();
            for (GoodsDetailBean goodsDetailBean : discountGoodsList) {
                GoodsInfo goodsInfo = goodsInfoMap.get(goodsDetailBean.getGoodsNo());
                BigDecimal actualCount = goodsInfo.getActualCount();
                // Only lines whose discounted count equals the line's full actual count qualify.
                // BigDecimal.equals also compares scale, so 1 and 1.00 are treated as different.
                if (!goodsDetailBean.getActualDiscountCount().equals(actualCount)) {
                    continue;
                }
                if (remainGoodsNoList.contains(goodsDetailBean.getGoodsNo())) {
                    halfMatchGoodsList.add(goodsDetailBean);
                    // remove(Object) removes the first occurrence, so the same goods number cannot
                    // satisfy two entries through one detail bean.
                    remainGoodsNoList.remove(goodsDetailBean.getGoodsNo());
                }
            }
            if (CollectionUtils.isNotEmpty(halfMatchGoodsList)) {
                // The discount goods list is replaced only when something matched. An unmatched
                // plan keeps its old list but is left out of the result.
                discountPlan.setDiscountGoodsList(halfMatchGoodsList);
            }
            // For the same-with-condition source, the condition goods are reset to the matched
            // list even when it is empty, keeping the two lists identical.
            if (preferential.getDiscountGoodsSource() == DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode()) {
                //同优惠条件商品的情况要重置
                discountPlan.setConditionGoodsList(halfMatchGoodsList);
            }
            if (CollectionUtils.isNotEmpty(halfMatchGoodsList)) {
                finalResult.add(discountPlan);
            } else {
                failResultList.add(SingleDiscountPlanGenerateResult.buildFailResult(longPromotionActionLevelMap.get(discountPlan.getLevelId()), new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS)));
            }
        }
        //有命中不了的单品，认为全部不命中
        if (CollectionUtils.isNotEmpty(remainGoodsNoList)) {
            return new ArrayList<>();
        }
        return finalResult;
    }

    /**
     * Matching runs in stages: condition goods first, then discount goods checked against the
     * condition stage's filtered goods. When the inputs are missing, an unsuccessful result with
     * no level set is returned. On failure, only the failing stage's result is filled in, and the
     * failure-reason builder relies on this.
     */
    @Override
    public PromotionActionLevel.LevelMatchResult matchLevel(Preferential preferential, OrderInfo orderInfo, PromotionActionLevel level, List<GoodsInfo> availableGoodsList, List<GoodsInfo> availableGoodsListRelated) {
        PromotionActionLevel.LevelMatchResult levelMatchResult = new PromotionActionLevel.LevelMatchResult();
        if (preferential == null || orderInfo == null || level == null || CollectionUtils.isEmpty(availableGoodsList)) {
            return levelMatchResult;
        }
        levelMatchResult.setLevel(level);
        PromotionActionLevel.LevelConditionMatchResult conditionGoodsMatchResult =
                matchLevelConditionLimit(preferential, orderInfo, level, availableGoodsList);
        if (conditionGoodsMatchResult == null || !conditionGoodsMatchResult.isMatchSuccess()) {
            levelMatchResult.setConditionGoodsMatchResult(conditionGoodsMatchResult);
            return levelMatchResult;
        }
        PromotionActionLevel.LevelConditionMatchResult discountGoodsMatchResult =
                matchLevelDiscountLimit(preferential, orderInfo, level, availableGoodsList, conditionGoodsMatchResult.getFilteredGoods());
        if (discountGoodsMatchResult == null || !discountGoodsMatchResult.isMatchSuccess()) {
            levelMatchResult.setDiscountGoodsMatchResult(discountGoodsMatchResult);
            return levelMatchResult;
        }
        levelMatchResult.setSuccess(true);
        levelMatchResult.setConditionGoodsMatchResult(conditionGoodsMatchResult);
        levelMatchResult.setDiscountGoodsMatchResult(discountGoodsMatchResult);
        // Related goods are matched against the condition limit only for parallel execution with
        // the same-with-condition source. Otherwise the related result stays unset.
        if (PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode() == preferential.getExecuteType() &&
                DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() == preferential.getDiscountGoodsSource()) {
            levelMatchResult.setRelateGoodsMatchResult(matchLevelConditionLimit(preferential, orderInfo, level, availableGoodsListRelated));
        }
        return levelMatchResult;
    }

    /**
     * Only successful matches are sorted, because both stage results are guaranteed non-null only
     * then.
     */
    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential, PromotionActionLevel.LevelMatchResult levelMatchResult) {
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }
        List<GoodsInfo> conditionGoodsList = levelMatchResult.getConditionGoodsMatchResult().getFilteredGoods();
        List<GoodsInfo> discountGoodsList = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        // Condition goods use the cal rule itself when discount goods come from the condition
        // goods. Otherwise they use the reverse-exchange rule, so condition and discount goods are
        // ordered from opposite ends. isNeedSpecialHandle is false here, so ties fall back to
        // creation time.
        this.sortDiscountGoodsList(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() == preferential.getDiscountGoodsSource() ? CalRule.valueOf(preferential.getCalRule()) :
                CalRule.getReverseExchangeRule(preferential.getCalRule()), conditionGoodsList, false, null);
        //先排序条件商品，再按照先折扣后条件的规则排序折扣商品
        this.sortDiscountGoodsList(CalRule.valueOf(preferential.getCalRule()), discountGoodsList, true, conditionGoodsList);
    }

    /**
     * 过滤折扣计划折扣商品次数，并返回过滤后的折扣计划
     *
     * @param purchaseLimitCalResult 优惠次数计算结果
     * @param discountPlan           折扣计划
     * @param levelList              等级列表
     * @param usedLevelList          已经被修改的等级列表
     * @param failResultList         失败结果列表
     * @return 过滤后的折扣计划
     */
    protected DiscountPlan handlePurchaseLimit(PurchaseLimitCalResult purchaseLimitCalResult,
                                               DiscountPlan discountPlan,
                                               List<PromotionActionLevel> levelList,
                                               List<PromotionActionLevel> usedLevelList,
                                               List<SingleDiscountPlanGenerateResult> failResultList,
                                               DiscountGoodsSourceEnum discountGoodsSource, boolean presentSameWithCondition) {
        // A null limit result means unlimited, so the plan is returned as is.
        if (purchaseLimitCalResult == null) {
            return discountPlan;
        }
        // A plan without condition goods is rejected without adding a failure reason or touching
        // usedLevelList.
        if (discountPlan == null || CollectionUtils.isEmpty(discountPlan.getConditionGoodsList())) {
            return null;
        }
        //限制折扣计划折扣商品次数，直接修改折扣计划，并返回修改后的折扣计划
        PromotionActionLevel currentLevel = discountPlan.getLevel(levelList);
        // The limiter is chosen by discount goods source and may modify the plan directly. Success
        // is judged by whether condition goods remain after adjustment.
        discountPlan = SingleDiscountPlanPurchaseLimiterFactory.getPurchaseLimiter(discountGoodsSource)
                .adjustDiscountPlan(discountPlan, levelList, discountGoodsSource, presentSameWithCondition, purchaseLimitCalResult);
        if (discountPlan != null && CollectionUtils.isNotEmpty(discountPlan.getConditionGoodsList())) {
            return discountPlan;
        }
        // A plan trimmed to nothing marks its level as used and records
        // GOODS_EXCEED_PURCHASE_LIMIT for that level.
        usedLevelList.add(currentLevel);
        //补充失败原因
        failResultList.add(SingleDiscountPlanGenerateResult.buildFailResult(currentLevel,
                buildUnusableReasonBeyondPurchaseLimit(currentLevel, presentSameWithCondition)));
        return null;
    }

    /**
     * 获取最终的生成折扣计划失败的原因
     *
     * @param failResultList 失败的结果列表
     * @return 失败的原因
     */
    protected BatchDiscountPlanGenerateResult createFailedBatchDiscountPlanGenerateResult(
            List<SingleDiscountPlanGenerateResult> failResultList,
            List<PromotionActionLevel> levelList) {
        // With no recorded failures, null is returned rather than a failure result, for example
        // when every level returned a null single result.
        if (CollectionUtils.isEmpty(failResultList)) {
            return null;
        }
        // Keyed by level, so a later failure for the same level replaces an earlier one.
        // generateDiscountPlan adds the limit failure after the CRM or specified-goods failure
        // would be added, but those checks run after the loop, so they can overwrite a limit
        // reason.
        Map<PromotionActionLevel, UnusableReason> promotionActionLevelMap = Maps.newHashMap();
        for (SingleDiscountPlanGenerateResult failResult : failResultList) {
            promotionActionLevelMap.put(failResult.getCurrentLevel(), failResult.getFailReason());
        }
        // This sorts the caller's list in place. generateDiscountPlan passes its own copy, so the
        // preferential's levels keep their order.
        PromotionActionLevelUtils.sortLevelsByThresholdAsc(levelList);
        UnusableReason failReason = null;
        // The reason of the lowest-threshold level that has one wins. For example, with thresholds
        // 100, 200 and 300 and failures at 200 and 300, the reason from 200 is reported. If no
        // level matches a key, the failure result carries a null reason.
        for (PromotionActionLevel promotionActionLevel : levelList) {
            failReason = promotionActionLevelMap.get(promotionActionLevel);
            if (failReason != null) {
                break;
            }
        }
        return BatchDiscountPlanGenerateResult.buildFailResult(failReason);
    }

    /**
     * 构造一个可用商品为空时的生成后的折扣计划的结果
     *
     * @param preferential 优惠
     * @return 生成后的折扣计划的结果
     */
    protected BatchDiscountPlanGenerateResult buildBatchDiscountPlanGenerateResultWhenAvailableGoodsIsEmpty(Preferential preferential) {
        // The preferential is not consulted; the reason is always CONTEXT_ERROR.
        return BatchDiscountPlanGenerateResult.buildFailResult(new UnusableReason(PromotionUnusableReason.CONTEXT_ERROR));
    }

    protected BatchDiscountPlanGenerateResult buildBatchDiscountPlanGenerateResultWhenCrmPointIsNotEnough(Preferential preferential) {
        return BatchDiscountPlanGenerateResult.buildFailResult(new UnusableReason(PromotionUnusableReason.NO_ENOUGH_CRM_POINT));
    }

    /**
     * 构造等级匹配失败的原因
     *
     * @param preferentialTypeEnum      优惠类型
     * @param levelMatchResult          等级匹配结果
     * @return 等级匹配失败的原因
     */
    protected UnusableReason buildPromotionUnusableReasonWhenLevelMatchFail(PreferentialTypeEnum preferentialTypeEnum, PromotionActionLevel.LevelMatchResult levelMatchResult, boolean presentSameWithCondition) {
        // Chooses the reason from the earliest failing stage, following the order in which
        // matchLevel runs its stages. A null or successful match result yields null.
        if (levelMatchResult == null || levelMatchResult.isSuccess()) {
            return null;
        }
        ConditionMatchResult conditionGoodsMatchResult = levelMatchResult.getConditionGoodsMatchResult();
        if (conditionGoodsMatchResult == null) {
            return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
        }
        if (!conditionGoodsMatchResult.isMatchSuccess()) {
            //作为凑单类型的优惠，如果商品凑成的金额没有达到阈值，需要进行特殊处理，添加gap
            Status status = conditionGoodsMatchResult.getStatus();
            if (status == null) {
                return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
            }
            // Any condition-stage status other than a threshold shortfall is passed through with
            // its own code and message. Only a threshold shortfall gets a computed gap.
            if (status.getCode() != PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()) {
                return new UnusableReason(status.getCode(), status.getMsg());
            }
            //条件商品命中失败，此时filteredGoods是已经符合条件内的商品
            List<GoodsInfo> matchedConditionGoodsList = conditionGoodsMatchResult.getFilteredGoods();
            return buildThresholdUnusableReasonForCurrentLevel(levelMatchResult.getLevel(), matchedConditionGoodsList, presentSameWithCondition);
        }
        // Reaching here means the condition stage succeeded, so the failure lies in the discount
        // goods stage.
        PromotionActionLevel.LevelConditionMatchResult discountGoodsMatchResult = levelMatchResult.getDiscountGoodsMatchResult();
        if (discountGoodsMatchResult == null) {
            return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
        }
        Status status = discountGoodsMatchResult.getStatus();
        if (status == null) {
            return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
        }
        return new UnusableReason(status.getCode(), status.getMsg());
    }

    /**
     * 当前等级未满足阈值/设定的无限值,根据条件商品列表构造阈值未满足原因
     *
     * @param currentLevel          阈值未满足当前等级
     * @param matchedConditionGoods 匹配的商品列表
     * @return 阈值未满足原因
     */
    protected UnusableReason buildThresholdUnusableReasonForCurrentLevel(PromotionActionLevel currentLevel, List<GoodsInfo> matchedConditionGoods, boolean presentSameWithCondition) {
        // Builds the threshold-shortfall reason with the remaining gap and the goods already
        // counted.
        if (currentLevel == null || currentLevel.getConditionGoodsLimit() == null) {
            return new UnusableReason(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE);
        }
        ConditionGoodsLimit conditionGoodsLimit = currentLevel.getConditionGoodsLimit();
        //如果是设定的无限值那么走不到这个分支
        if (!conditionGoodsLimit.configedRequiredThresholdValue()) {
            return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
        }
        BigDecimal thresholdValue = conditionGoodsLimit.getThresholdValue();
        BigDecimal thresholdCurrentValue = GoodsUtilV2.sumGoodsPropertyValues(conditionGoodsLimit.getThresholdProperty(), Lists.newArrayList(matchedConditionGoods));
        // gap is the threshold minus the sum of the threshold property over the matched goods. For
        // example, a threshold of 100 with 65 reached gives a gap of 35.
        BigDecimal gap = thresholdValue.subtract(thresholdCurrentValue);
        UnusableReason.Extra extra = new UnusableReason.Extra();
        // intValue drops any fraction, so a gap of 35.5 is reported as 35.
        extra.setThresholdGap(gap.intValue());
        extra.setMatchedGoodsInfoList(matchedConditionGoods);
        return
                UnusableReason.builder().code(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                        .msg(PromptUtils.buildFailMessage(conditionGoodsLimit, thresholdCurrentValue, presentSameWithCondition))
                        .extra(extra).build();
    }

    /**
     * 构建超出优惠使用次数的对应的无效原因
     */
    protected UnusableReason buildUnusableReasonBeyondPurchaseLimit(PromotionActionLevel promotionActionLevel, boolean presentSameWithCondition) {
        // The level and flag are not consulted; every purchase-limit overflow gets the same
        // reason.
        return new UnusableReason(PromotionUnusableReason.GOODS_EXCEED_PURCHASE_LIMIT);
    }

    /**
     * 对优惠条件商品进行排序
     */
    protected void sortConditionGoodsList(CalRule calRule, List<GoodsInfo> goodsList) {
        // An empty list, or the default-order rule, leaves the list as it is.
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        if (CalRule.DEFAULT_DISCOUNT_ORDER == calRule) {
            return;
        }
        // Base price is sorted ascending under the most-expensive rule and descending under every
        // other rule. For example, goods priced 30 and 50 under the most-expensive rule come out
        // as 30, 50. Ties are broken by earlier creation time first, then by larger actual count
        // first.
        Collections.sort(goodsList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                //先按照金额(售价)排序
                int result = Long.compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice());
                if (result != 0) {
                    if (CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS == calRule) {
                        return result;
                    }
                    return 0 - result;
                }
                if (result == 0) {
                    //按照创建时间先后进行二次排序
                    result = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                }
                //按照数量对折扣商品进行排序
                if (result == 0) {
                    result = o2.getActualCount().compareTo(o1.getActualCount());
                }
                return result;
            }
        });
    }

    /**
     * Only the two price-based rules reorder the list; any other rule returns without sorting.
     * Collections.sort is stable, so goods that compare equal keep their incoming order.
     */
    protected void sortDiscountGoodsList(CalRule calRule, List<GoodsInfo> goodsList, boolean isNeedSpecialHandle, List<GoodsInfo> conditionGoodsList) {
        switch (calRule) {
            case DISCOUNT_MOST_EXPENSIVE_GOODS:
                Collections.sort(goodsList, new Comparator<GoodsInfo>() {
                    @Override
                    public int compare(GoodsInfo o1, GoodsInfo o2) {
                        //先按照实付价格排序
                        int result = Long.compare(o2.getUnitPrice(), o1.getUnitPrice());
                        // Without special handling, equal prices put the newer good first.
                        if (result == 0 && !isNeedSpecialHandle) {
                            result = o2.getCreatedTime().compareTo(o1.getCreatedTime());
                        }
                        if (result == 0 &&  isNeedSpecialHandle) {
                            // With special handling, equal prices put goods outside
                            // conditionGoodsList before goods inside it, so discounts go to
                            // non-condition goods first. conditionGoodsList must be non-null in
                            // this mode. Membership uses contains, so it depends on GoodsInfo
                            // equality.
                            if (conditionGoodsList.contains(o1) && conditionGoodsList.contains(o2)
                                    || !conditionGoodsList.contains(o1) && !conditionGoodsList.contains(o2)) {
                                result = 0;
                            } else if (conditionGoodsList.contains(o1)) {
                                result = 1;
                            } else {
                                result = -1;
                            }
                        }
                        return result;
                    }
                });
                return;
            case DISCOUNT_CHEAPEST_GOODS:
                Collections.sort(goodsList, new Comparator<GoodsInfo>() {
                    @Override
                    public int compare(GoodsInfo o1, GoodsInfo o2) {
                        //先按照实付价格排序
                        int result = Long.compare(o1.getUnitPrice(), o2.getUnitPrice());
                        if (result == 0 && !isNeedSpecialHandle) {
                            result = o2.getCreatedTime().compareTo(o1.getCreatedTime());
                        }
                        if (result == 0 &&  isNeedSpecialHandle) {
                            if (conditionGoodsList.contains(o1) && conditionGoodsList.contains(o2)
                                    || !conditionGoodsList.contains(o1) && !conditionGoodsList.contains(o2)) {
                                result = 0;
                            } else if (conditionGoodsList.contains(o1)) {
                                result = 1;
                            } else {
                                result = -1;
                            }
                        }
                        return result;
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * 去除用过之后的商品列表，按照最新的菜单结算后进行返回
     *
     * @param availableGoodsList 可用的商品列表
     * @param discountPlanList   折扣计划
     * @param preferential       优惠
     * @return 去除用过之后的商品列表
     */
    protected List<GoodsInfo> removeUsedGoodsList(List<GoodsInfo> availableGoodsList, List<DiscountPlan> discountPlanList, Preferential preferential) {
        // Returns the goods still available after the given plans, with partially used lines
        // cloned at a reduced count. Only parallel execution removes anything; every other
        // execution type, a null preferential or empty inputs return the list unchanged.
        if (preferential == null) {
            return availableGoodsList;
        }
        int preferentialExecuteType = preferential.getExecuteType();
        if (PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY.getCode() != preferentialExecuteType) {
            return availableGoodsList;
        }
        if (CollectionUtils.isEmpty(availableGoodsList) || CollectionUtils.isEmpty(discountPlanList)) {
            return availableGoodsList;
        }
        List<GoodsDetailBean> mergeGoodsDetailBeanList = Lists.newArrayList();
        DiscountGoodsSourceEnum discountGoodsSource = DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource());
        // An unrecognised source code is treated as MANUAL, which means condition goods are merged
        // too.
        if (discountGoodsSource == null) {
            discountGoodsSource = DiscountGoodsSourceEnum.MANUAL;
        }
        for (DiscountPlan discountPlan : discountPlanList) {
            mergeGoodsDetailBeanList = GoodsDetailBeanUtils.mergeGoodsDetailBeanList(mergeGoodsDetailBeanList, discountPlan.getDiscountGoodsList());
            //同优惠条件不需要进行条件商品合并
            if (CollectionUtils.isNotEmpty(discountPlan.getConditionGoodsList()) &&
                    DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST != discountGoodsSource) {
                mergeGoodsDetailBeanList = GoodsDetailBeanUtils.mergeGoodsDetailBeanList(mergeGoodsDetailBeanList, discountPlan.getConditionGoodsList());
            }
        }
        Map<String, List<GoodsDetailBean>> goodsDetailBeanListMap = GoodsDetailBeanUtils.mapGoodsDetailBeanByGoodsNo(mergeGoodsDetailBeanList);
        List<GoodsInfo> result = Lists.newArrayList();
        for (GoodsInfo goodsInfo : availableGoodsList) {
            if (!goodsDetailBeanListMap.containsKey(goodsInfo.getGoodsNo())) {
                result.add(goodsInfo);
                continue;
            }
            //找出商品已经使用的折扣商品次数的和
            List<GoodsDetailBean> goodsDetailBeanList = goodsDetailBeanListMap.get(goodsInfo.getGoodsNo());
            BigDecimal actualDiscountGoodsCount = GoodsDetailBeanUtils.sumActualDiscountGoodsCount(goodsDetailBeanList);
            //实际折扣商品次数不小于剩余商品次数, 不需要重新打折
            BigDecimal goodsCount = goodsInfo.getActualCount().subtract(BigDecimal.valueOf(goodsInfo.getDiscountCount()));
            // A line is dropped once its used count reaches the actual count minus the line's
            // existing discount count. The clone below subtracts only the used count. For example,
            // actual 5, discount count 1 and used 2: 2 is below 4, so the line is kept as a clone
            // with actual count 3.
            if (actualDiscountGoodsCount.compareTo(goodsCount) >= 0) {
                continue;
            } else {
                // The line is cloned so that the order's own GoodsInfo keeps its count while lower
                // levels see the reduced one.
                GoodsInfo goodsInfoClone = CloneUtils.cloneGoods(goodsInfo);
                goodsInfoClone.setActualCount(goodsInfo.getActualCount().subtract(actualDiscountGoodsCount));
                result.add(goodsInfoClone);
            }
        }
        return result;
    }

    /**
     * Deducts a plan's per-sku usage from a limit result in place. generateDiscountPlan ignores
     * the return value and relies on this mutation. Nothing changes unless execution is parallel,
     * the plan and result are non-null, and the order-wide cap is not already reached.
     */
    protected PurchaseLimitCalResult modifyPurchaseLimitResultByCurrentDiscountPlan(PromotionActionLevelExecuteTypeEnum executeType, DiscountPlan discountPlan, PurchaseLimitCalResult purchaseLimitCalResult) {
        if (discountPlan == null) {
            return purchaseLimitCalResult;
        }
        if (PromotionActionLevelExecuteTypeEnum.EXECUTE_PARALLELLY != executeType) {
            return purchaseLimitCalResult;
        }
        if (purchaseLimitCalResult == null || purchaseLimitCalResult.achieveGoodsDiscountCountForOrder()) {
            return purchaseLimitCalResult;
        }
        Map<Long, Integer> skuIdDiscountGoodsCountMap = discountPlan.getSkuIdDiscountGoodsCountMap();
        if (CollectionUtils.isEmpty(skuIdDiscountGoodsCountMap)) {
            return purchaseLimitCalResult;
        }
        int remainDiscountGoodsCount = purchaseLimitCalResult.getMaxGoodsDiscountCountForOrder();
        for (Map.Entry<Long, Integer> entry : skuIdDiscountGoodsCountMap.entrySet()) {
            Long skuId = entry.getKey();
            BigDecimal maxSkuUsedCount = purchaseLimitCalResult.getMaxDiscountableGoodsCountBySkuId(skuId);
            // Skus whose per-sku cap is zero or below are skipped entirely, so their usage is not
            // deducted from the order-wide count either.
            if (maxSkuUsedCount.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            int currentUsedCount = entry.getValue() == null ? 0 : entry.getValue();
            // A sku whose cap is used up is pinned to zero in the explicit map. A sku with
            // headroom keeps its old cap, which is not reduced by the used amount.
            if (maxSkuUsedCount.intValue() <= currentUsedCount) {
                purchaseLimitCalResult.getMaxGoodsDiscountCountForSKU().put(skuId, BigDecimal.ZERO);
            }
            // Example: an order cap of 5 and a default of 5, with the plan using 2 of sku A whose
            // cap is 3, leaves A's entry alone and sets both the order cap and the default to 3.
            remainDiscountGoodsCount = remainDiscountGoodsCount - currentUsedCount;
            purchaseLimitCalResult.setMaxGoodsDiscountCountForOrder(remainDiscountGoodsCount);
            //默认限制纬度也要减小
            purchaseLimitCalResult.setDefaultMaxGoodsDiscountCountForSKU(Math.min(remainDiscountGoodsCount, purchaseLimitCalResult.getDefaultMaxGoodsDiscountCountForSKU()));
        }
        return purchaseLimitCalResult;
    }

    /**
     * No-op hook, called by generateDiscountPlan after a plan passes both limits. Subclasses can
     * use it to record which discount goods are also condition goods.
     */
    protected void addDiscountGoodsSide(OrderInfo orderInfo, List<GoodsInfo> availableGoodsList, DiscountPlan discountPlan) {
        return;
    }

    /**
     * By default, a failure to match filtered goods stops execution.
     */
    @Override
    public boolean continueExecuteWhenFilterMatchedGoodsFail(Preferential preferential) {
        return false;
    }

}
