/*
 * Validates custom full-reduction discount plans whose condition goods list is dynamic, rebuilding
 * each plan's goods from what the order currently offers. checkDiscountPlanList is the entry for a
 * whole applied discount. It rejects early when the applied discount goods are missing from the
 * order or the threshold cannot be reached. It then runs checkDiscountPlan on each used plan in
 * order, removing the goods each plan took before checking the next, and finally asks the
 * promotion's calculator whether the discount goods exceed their limit. checkDiscountPlan rewrites
 * a plan's goods lists in place and restores the saved lists when it rejects after that rewrite; a
 * null result from either method means usable.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.calculators.IPreferentialCalculator;
import com.sankuai.rms.promotioncenter.calculatorv3.calculators.PreferentialCalculatorFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CheckDiscountPlanListContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 动态商品检测
 * 满满活动为自定义满减
 * <p>
 * supportDynamicConditionGoodsList == true
 */
public class DynamicConditionGoodsDiscountPlanChecker implements IDiscountPlanChecker {
    public static final DynamicConditionGoodsDiscountPlanChecker INSTANCE = new DynamicConditionGoodsDiscountPlanChecker();
    /**
     * Global discount types for which the condition goods are not narrowed back to the plan's
     * original condition goods under the campaign-based share relation version.
     */
    public static final Set<GlobalDiscountType> dynamicAndNotUpgradeableSet = Sets.newHashSet();

    static {
        dynamicAndNotUpgradeableSet.add(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN);
        dynamicAndNotUpgradeableSet.add(GlobalDiscountType.MEMBER_ORDER_DISCOUNT);
        dynamicAndNotUpgradeableSet.add(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN);
        dynamicAndNotUpgradeableSet.add(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT);
    }

    @Override
    public ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlan(DiscountPlanCheckParams params) {
        if (params == null || !params.isValid()) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        List<PromotionActionLevel> levelList = params.getPromotion().getPreferential().getLevelList();
        DiscountPlan discountPlan = params.getDiscountPlan();
        List<GoodsDetailBean> originalConditionGoodsList = discountPlan.getConditionGoodsList();
        List<GoodsDetailBean> originalDiscountGoodsList = discountPlan.getDiscountGoodsList();
        List<GoodsDetailBean> originalNotDiscountGoodsList = discountPlan.getNotDiscountGoodsList();
        Promotion promotion = params.getPromotion();
        Preferential preferential = promotion.getPreferential();
        // The plan resolves its own level from the preferential's full level list; both the
        // condition limit and the discount goods limit used below come from this level.
        final PromotionActionLevel promotionActionLevel = discountPlan.getLevel(levelList);

        OrderInfo calculatedOrderInfo = params.getCalculatedOrderInfo();
        ConditionGoodsLimit conditionGoodsLimit = discountPlan.getLevel(levelList).getConditionGoodsLimit();

        // Filters the available goods through the level's condition limit, together with the
        // filter conditions the preferential applies to condition goods at every level; a failed
        // or null match rejects before the plan is touched.
        ConditionMatchResult filteredResult = conditionGoodsLimit.filterGoods(new LevelMatchParam(params.getCalculatedOrderInfo(),
                params.getActualAvailableGoodsList(), Collections.emptyList()),
                preferential.getFilterConditionsOfConditionGoodsForAllPromotionLevel()
        );

        if (filteredResult == null || !filteredResult.isMatchSuccess()) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        List<GoodsInfo> actualFilteredGoodsInfoList = filteredResult.getFilteredGoods();
        final List<GoodsInfo> acutalGoodsInfoList = Lists.newArrayList();

        // 按共享关系版本只保留原条件商品
        List<GoodsDetailBean> originalConditionList = discountPlan.getConditionGoodsList();
        // Narrowing needs three things: a campaign-based share relation version, a plan that
        // already had condition goods, and a type outside dynamicAndNotUpgradeableSet. For
        // example, filtered goods A, B and C with original condition goods A and C leave only A
        // and C to count toward the threshold.
        if (ShareRelationUtils.isCampaignBaseShareRelationVersion(calculatedOrderInfo.getUsedShareRelationVersion()) &&
                CollectionUtils.isNotEmpty(originalConditionList) && !dynamicAndNotUpgradeableSet.contains(promotion.acquireGlobalDiscountType())) {
            final Set<String> conditionGoodsNoSet = GoodsDetailBeanUtilsV2.exportGoodsNoSet(originalConditionList);
            for (GoodsInfo goodsInfo : actualFilteredGoodsInfoList) {
                if (conditionGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                    acutalGoodsInfoList.add(goodsInfo);
                }
            }
            actualFilteredGoodsInfoList = acutalGoodsInfoList;
        }

        // 判断是否满足最低要求
        if (!conditionGoodsLimit.checkIfBeyondThreshold(calculatedOrderInfo, actualFilteredGoodsInfoList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        // 更新满减计划中的满足条件的商品列表
        List<GoodsDetailBean> goodsDetailBeanList = GoodsUtil.transferToGoodsDetailBeanList(actualFilteredGoodsInfoList);
        // From here on the plan is mutated, so each later rejection puts the saved condition and
        // discount lists back.
        discountPlan.setConditionGoodsList(goodsDetailBeanList);

        // 算出优惠商品列表
        if (DiscountGoodsSourceEnum.MANUAL.getCode() != preferential.getDiscountGoodsSource()) {
            List<GoodsDetailBean> discountGoodsList = Lists.newArrayList(discountPlan.getConditionGoodsList());
            discountPlan.setDiscountGoodsList(discountGoodsList);
        }
        List<GoodsDetailBean> actualDiscountGoodsList = discountPlan.getDiscountGoodsList();

        // An empty discount list is reported as a campaign rule mismatch rather than a condition
        // mismatch.
        if (CollectionUtils.isEmpty(actualDiscountGoodsList)) {
            // 回滚
            discountPlan.setConditionGoodsList(originalConditionGoodsList);
            discountPlan.setDiscountGoodsList(originalDiscountGoodsList);
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        // 原始订单信息
        List<GoodsInfo> actualDiscountGoodsInfoList = params.getCalculatedOrderInfo().getGoodsInfoFromOrder(actualDiscountGoodsList);

        // A size difference means the order did not yield one GoodsInfo per discount goods entry,
        // so the plan is treated as pointing at invalid goods.
        if (actualDiscountGoodsInfoList.size() != actualDiscountGoodsList.size()) {
            // 回滚
            discountPlan.setConditionGoodsList(originalConditionGoodsList);
            discountPlan.setDiscountGoodsList(originalDiscountGoodsList);
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }

        // 是否超出限制
        DiscountGoodsLimit discountGoodsLimit = promotionActionLevel.getDiscountGoodsLimit();
        if (discountGoodsLimit != null) {
            DiscountGoodsSourceEnum discountGoodsSourceEnum = DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource());
            // The limit check sees the resolved discount goods, the full filtered goods as matched
            // before any share relation narrowing, and the discount goods source.
            if (!discountGoodsLimit.checkIfDiscountGoodsMatchLimit(new LevelMatchParam(calculatedOrderInfo,
                    actualDiscountGoodsInfoList,
                    filteredResult.getFilteredGoods(),
                    discountGoodsSourceEnum))) {
                // 回滚
                discountPlan.setConditionGoodsList(originalConditionGoodsList);
                discountPlan.setDiscountGoodsList(originalDiscountGoodsList);
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }

        // 判断商品数量是否超过最大值
        if (DiscountGoodsSourceEnum.MANUAL.getCode() == preferential.getDiscountGoodsSource()) {
            BigDecimal conditionGoodsCount = GoodsDetailBeanUtils
                    .sumActualDiscountGoodsCount(discountPlan.getConditionGoodsList());
            BigDecimal discountItemCount = BigDecimal.valueOf(discountPlan.getDiscountCount());
            BigDecimal maxDiscountableGoodsCount = promotionActionLevel.getMaxDiscountableGoodsCount
                    (discountItemCount, conditionGoodsCount);
            BigDecimal discountGoodsCount =
                    GoodsDetailBeanUtils.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList());
            if (discountGoodsCount.compareTo(maxDiscountableGoodsCount) > 0) {
                // 回滚
                discountPlan.setConditionGoodsList(originalConditionGoodsList);
                discountPlan.setDiscountGoodsList(originalDiscountGoodsList);
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }

        // Fills the customized campaign details into the plan from the order's goods-number and
        // root-number maps; whatever it returns becomes this method's result.
        ConflictDiscountDetailInfo.UnusableDiscountType fillResultUsableDiscountType = DiscountPlanUtils.fillCustomizedCampaignInfos(params.getPromotion(), discountPlan,
                calculatedOrderInfo.getGoodsNo2GoodsInfoMap(), calculatedOrderInfo.getRootNo2GoodsInfoListMap()
        );

        // This rollback also restores the not-discount goods list, since the fill step may have
        // changed it.
        if (fillResultUsableDiscountType != null) {
            // 回滚
            discountPlan.setConditionGoodsList(originalConditionGoodsList);
            discountPlan.setDiscountGoodsList(originalDiscountGoodsList);
            discountPlan.setNotDiscountGoodsList(originalNotDiscountGoodsList);
        }
        return fillResultUsableDiscountType;
    }

    /**
     * 针对商品动态列表的一个快速预判
     *
     * @param context 帅选参数
     * @return 预判判断 如果不满足则快速跳过后续流程
     */
    @Override
    public ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanList(CheckDiscountPlanListContext context) {
        // An invalid context is reported as GOODS_INVALID here, whereas checkDiscountPlan reports
        // invalid params as CONDITION_NOT_MATCH.
        if (context == null || !context.isValid()) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }
        OrderInfo calculatedOrderInfo = context.getCalculatedOrderInfo();

        CommonDiscountDetail currentDiscountDetail = context.getCurrentDiscountDetail();
        List<PromotionActionLevel> levelList = context.getCurrentDiscountDetail().getPromotion().getPreferential()
                .getLevelList();

        // Goods numbers of the discount goods currently applied; they drive both the early order
        // check and the removal of goods from the available list.
        final ArrayList<String> originDiscountGoodsNoList = Lists.newArrayList(GoodsDetailBeanUtils.exportGoodsNoSet(currentDiscountDetail.getDiscountGoodsDetailList()));

        // Unless discount goods follow the condition goods list, the applied discount goods must
        // be non-empty and all still present in the order.
        if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() != context.getPromotion().getPreferential().getDiscountGoodsSource() &&
                (CollectionUtils.isEmpty(originDiscountGoodsNoList) || !calculatedOrderInfo.containAllGoodsNo(originDiscountGoodsNoList))) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        // For manual and filtered-goods sources, goods whose main goods number is already an
        // applied discount good are dropped, so they cannot also serve as condition goods.
        List<GoodsInfo> actualAvailableGoods = filterActualConditionGoodsList(context.getAvailableGoodsList(),
                originDiscountGoodsNoList, context.getPromotion());

        if (CollectionUtils.isEmpty(actualAvailableGoods)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }

        List<DiscountPlan> actualUsedDiscountPlanList = context.getCurrentDiscountDetail().getActualUsedDiscountPlanList();

        // 提前计算阈值
        BigDecimal usedThresholdValue = GoodsUtilV2.sumGoodsPropertyValues
                (actualUsedDiscountPlanList.get(0).getLevel(levelList).getConditionGoodsLimit().getThresholdProperty(),
                        actualAvailableGoods);

        // 预判阈值
        if (getUsedThresholdValue(context.getCalculatedOrderInfo(), currentDiscountDetail).compareTo(usedThresholdValue) > 0) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        Promotion promotion = currentDiscountDetail.getPromotion();
        OrderInfo currentOrderInfo = context.getCalculatedOrderInfo();
        AbstractPurchaseLimit purchaseLimit = promotion.getPreferential().getPurchaseLimit();
        // Plans are checked in list order against a shrinking pool. Each passing check rewrites
        // the plan's condition goods, and those goods numbers are removed before the next plan:
        // with a pool of A, B and C, a first plan taking A and B leaves only C.
        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {
            ConflictDiscountDetailInfo.UnusableDiscountType unusableDiscountType = checkDiscountPlan(DiscountPlanCheckParams.builder()
                    .promotion(currentDiscountDetail.getPromotion()).discountPlan(discountPlan).calculatedOrderInfo(currentOrderInfo)
                    .actualAvailableGoodsList(actualAvailableGoods)
                    .build());
            if (unusableDiscountType != null) {
                return unusableDiscountType;
            }

            // 判断是否超限
            if (purchaseLimit != null && purchaseLimit.currentOrderBeyondLevelLimit(currentOrderInfo, promotion, discountPlan)) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED;
            }

            final Set<String> usedGoodsNoSet = GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountPlan.getConditionGoodsList());
            final List<GoodsInfo> remainingGoodsList = Lists.newArrayList();
            for (GoodsInfo goodsInfo : actualAvailableGoods) {
                if (!usedGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                    remainingGoodsList.add(goodsInfo);
                }
            }
            actualAvailableGoods = remainingGoodsList;
        }

        IPreferentialCalculator preferentialCalculator = PreferentialCalculatorFactory.getPreferentialCalculator(promotion);
        // A final check across all plans uses the order's goods for the original discount goods
        // numbers; when no calculator exists for the promotion, this check is skipped.
        if (preferentialCalculator != null && preferentialCalculator.checkDiscountGoodsBeyondLimit(
                calculatedOrderInfo.getGoodsInfoFromOrderByGoodsNoList(originDiscountGoodsNoList), actualUsedDiscountPlanList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        return null;
    }

    /**
     * Returns the threshold value the discount detail records as used across the preferential's
     * levels.
     */
    public BigDecimal getUsedThresholdValue(OrderInfo calculatedOrderInfo, CommonDiscountDetail detail) {
        BigDecimal defaultUsedThresholdValue = detail.getPromotionUsedThresholdValue(detail.getPromotion()
                .getPreferential().getLevelList());
        detail.getPromotion();
        return defaultUsedThresholdValue;
    }

    /**
     * Returns a new list for the manual and filtered-goods sources, but for any other source
     * returns the given list itself.
     */
    private List<GoodsInfo> filterActualConditionGoodsList(List<GoodsInfo> availableGoodsList,
                                                           Collection<String> discountGoodsNoSet,
                                                           Promotion promotion) {
        final List<GoodsInfo> actualGoodsList = com.google.common.collect.Lists.newArrayList();
        Preferential preferential = promotion.getPreferential();
        DiscountGoodsSourceEnum discountGoodsSourceEnum = DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource());

        switch (discountGoodsSourceEnum) {
            case MANUAL:
            case CURRENT_ORDER_FROM_FILTERED_GOODS:
                // 排除主商品已在优惠商品中的商品
                for (GoodsInfo goodsInfo : availableGoodsList) {
                    if (discountGoodsNoSet.contains(GoodsUtil.getMainGoodsNo(goodsInfo))) {
                        continue;
                    }
                    actualGoodsList.add(goodsInfo);
                }
                return actualGoodsList;
            default:
                return availableGoodsList;
        }
    }
}
