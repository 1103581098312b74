package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsPriceUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.calculators.IPreferentialCalculator;
import com.sankuai.rms.promotioncenter.calculatorv3.calculators.PreferentialCalculatorFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.DiscountPlanCheckerFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CheckDiscountPlanListContext;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CommonDetailCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.AbstractProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.IShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.ShareRelationSpiFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 营销活动通用处理SPI
 */
public class CampaignProcessorSpi extends AbstractProcessorSpi {

    /**
     * Shared instance used by every caller. This class declares no fields of its own, and all
     * per-calculation state travels in the context.
     */
    public static final CampaignProcessorSpi INSTANCE = new CampaignProcessorSpi();

    /**
     * Runs the steps in a fixed order: condition match, combination check, order conflict check,
     * share-relation filter, then a rule re-check. The first failing step decides the status that
     * is returned.
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionCal(CalculatePromotionContext calculatePromotionContext) {
        ConditionMatchContext conditionMatchContext = new ConditionMatchContext(calculatePromotionContext);
        //营销规则匹配
        ConditionMatchResult conditionMatchResult = filterAvailableGoodsByPromotionConditionForCal(conditionMatchContext);
        if (!conditionMatchResult.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(conditionMatchResult);
        }
        // Stored on the context before the combination check and the share-relation calls, both of
        // which receive the context.
        calculatePromotionContext.setAvailableGoodsListAfterConditionFilter(conditionMatchResult.getFilteredGoods());
        //套餐菜组合满足
        ConditionMatchResult checkConditionGoodsListIsAvailable = checkIfConditionGoodsListIsAvailable(calculatePromotionContext);
        // A null combination result counts as a failure and is wrapped by the else branch.
        if (checkConditionGoodsListIsAvailable != null && checkConditionGoodsListIsAvailable.isMatchSuccess()) {

            IShareRelationSpi shareRelationSpi = ShareRelationSpiFactory.getShareRelationSpi(calculatePromotionContext.getPromotion());
            // Any conflict detail rejects the whole promotion with ORDER_CONFLICT and empty goods
            // lists, before any share-relation filtering is done.
            if (CollectionUtils.isNotEmpty(shareRelationSpi.getConflictDetailListByDiscountDetail(calculatePromotionContext, null))) {
                return new PromotionAvaliableGoodsFilterResult(new Status(CampaignUnusableReason.ORDER_CONFLICT.getCode(), CampaignUnusableReason.ORDER_CONFLICT.getMessage()),
                        Lists.newArrayList(), Lists.newArrayList());
            }
            // Seeds the share-relation list with every goods of the calculated order, not the
            // condition-filtered subset.
            calculatePromotionContext.setAvailableGoodsListAfterShareRelationFilter(calculatePromotionContext.getCalculatedOrderInfo().getGoodsInfoList());
            PromotionAvaliableGoodsFilterResult shareRelationResult = shareRelationSpi.filterAvailableGoodsByGoodsShareRelationForCal(calculatePromotionContext, null);

            // Rules are checked again on the goods left after share-relation filtering. If that
            // check fails, its status is returned instead of the share-relation result.
            conditionMatchContext.setFilteredGoodsList(shareRelationResult.getAvailableGoodsListAfterConditionFilter());
            ConditionMatchResult checkRuleMatchedGoodsListResult = checkRuleMatchedGoodsList(conditionMatchContext);
            if (!checkRuleMatchedGoodsListResult.isMatchSuccess()) {
                return new PromotionAvaliableGoodsFilterResult(checkRuleMatchedGoodsListResult);
            }
            return shareRelationResult;
        } else {
            return new PromotionAvaliableGoodsFilterResult(checkConditionGoodsListIsAvailable);
        }
    }

    /**
     * Returns null when the promotion is usable; otherwise returns the detail together with the
     * first reason found. The steps are rule check, goods filter, then discount-plan check.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(CalculatePromotionContext calculatePromotionContext) {

        OrderInfo calculatedOrderInfo = calculatePromotionContext.getCalculatedOrderInfo();

        CommonDiscountDetail commonDiscountDetail = calculatePromotionContext.getPromotionDiscountDetail();
        Promotion promotion = commonDiscountDetail.getPromotion();

        //检查规则是否符合要求
        ConflictDiscountDetailInfo.UnusableDiscountType unusableDiscountType =
                checkRule(CommonDetailCheckParams.builder().currentOrderInfo(calculatedOrderInfo)
                        .commonDiscountDetail(commonDiscountDetail).build());
        if (unusableDiscountType != null) {
            return new ConflictDiscountDetailInfo(commonDiscountDetail, unusableDiscountType);
        }

            // When the detail does not need a time check, the context's default check time is set
            // to null. The change stays on the context for the later steps.
            calculatePromotionContext.setDefaultCheckTime(commonDiscountDetail.isNeedCheckTime() ? calculatePromotionContext.getDefaultCheckTime(): null);

        //活动可用商品过滤
        PromotionAvaliableGoodsFilterResult filterResult = filterAvailableGoodsForPromotionCal(calculatePromotionContext);
        if (!filterResult.isMatchSuccess()) {
            return new ConflictDiscountDetailInfo(commonDiscountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.convertFromCommonMatchResultStatus(filterResult.getStatus()));
        }

        //检查优惠方案
        CheckDiscountPlanListContext context = CheckDiscountPlanListContext.builder()
                .originalOrderInfo(calculatePromotionContext.getOriginalOrderInfo())
                .calculatedOrderInfo(calculatedOrderInfo)
                .availableGoodsList(filterResult.getAvailableGoodsListAfterConditionFilter())
                .promotion(commonDiscountDetail.getPromotion())
                .currentDiscountDetail(commonDiscountDetail).build();
        ConflictDiscountDetailInfo.UnusableDiscountType unusableDiscountTypeFromDiscountPlanList =
                DiscountPlanCheckerFactory.getChecker(promotion).checkDiscountPlanList(context);
        if (unusableDiscountTypeFromDiscountPlanList != null) {
            return new ConflictDiscountDetailInfo(commonDiscountDetail, unusableDiscountTypeFromDiscountPlanList);
        }
        return null;
    }

    /**
     * Each plan is calculated against calculatedOrderInfo after the earlier plans have already
     * changed its prices, so the order of the plan list affects the amounts.
     */
    @Override
    public void calculateOnly(CalculatePromotionContext calculatePromotionContext) {

        OrderInfo calculatedOrderInfo = calculatePromotionContext.getCalculatedOrderInfo();
        CommonDiscountDetail commonDiscountDetail = calculatePromotionContext.getPromotionDiscountDetail();

        IPreferentialCalculator preferentialCalculator = PreferentialCalculatorFactory.getPreferentialCalculator(commonDiscountDetail.getPromotion());

        long discountAmountSum = 0L;
        BigDecimal crmPointsSum = BigDecimal.ZERO;
        List<GoodsDiscountDetail> goodsDiscountDetailList = Lists.newArrayList();
        List<DiscountPlan> discountPlanList = commonDiscountDetail.getActualUsedDiscountPlanList();

        //针对每种优惠方案，循环计算
        List levelList = commonDiscountDetail.getPromotion().getPreferential().getLevelList();
        PromotionDisplayConfig promotionDiscountPreferentialDisplayConfig = commonDiscountDetail.getPromotion().getPreferential().getDisplayConfig();

        for (DiscountPlan eachPlan : discountPlanList) {
            boolean isAttrPriceSupportDiscount = eachPlan.getLevel(levelList).isAttrPriceSupportDiscount();

            // Attribute-price support is read from the level resolved for this plan, so plans at
            // different levels may treat attribute prices differently.
            CalPriceResult planCalPriceResult = preferentialCalculator.calculateOrder(new CalPriceParams(calculatedOrderInfo,
                    commonDiscountDetail.getPromotion(),
                    eachPlan, isAttrPriceSupportDiscount));

            List<GoodsDiscountDetail> goodsDiscountDetails = GoodsDiscountOperator.mergeGoodsCalculateItemByGoodsNo(planCalPriceResult.getDiscountAmountDetailMap());

            // 折扣活动优惠方案纬度的折扣率计算，目前仅自定义营销活动折扣使用
            Integer discount = GoodsDiscountDetailUtilsV2.getDiscountRateForCustomCampaign(goodsDiscountDetails, commonDiscountDetail.getPromotion()
                    , ((PromotionAction) eachPlan.getLevel(levelList).getPromotionActionList().get(0)).getValue());
            // A null rate clears any rate the plan carried before.
            eachPlan.setDiscountRate(discount != null ? BigDecimal.valueOf(discount) : null);

            discountAmountSum += planCalPriceResult.getTotalDiscountAmount();
            crmPointsSum = crmPointsSum.add(planCalPriceResult.getTotalCrmPoint());

            //更新商品实际价格
            Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsNoToDetailMap = GoodsUtil.mapGoodsDiscountDetailByGoodsNoNew(goodsDiscountDetails);
            // 更新订单层面总价
            updateOrderTotalPrices(calculatedOrderInfo, goodsNoToDetailMap);

            // 更新订单层面优惠券的门槛
            updateOrderCouponThreshold(calculatedOrderInfo, goodsNoToDetailMap);

            // The actual-price and subtotal updates are controlled by separate flags, so either
            // one, both or neither may run.
            if (promotionDiscountPreferentialDisplayConfig.isModifyActualPrice()) {
                preferentialCalculator.updateGoodsActualPrice(calculatedOrderInfo, goodsNoToDetailMap, eachPlan.getLevel(levelList).getPromotionActionList());
            }

            // 更新商品实收价
            if (promotionDiscountPreferentialDisplayConfig.isModifySubTotalPrice()) {
                GoodsPriceUtils.updateGoodsSubTotalPrice(calculatedOrderInfo, goodsNoToDetailMap);
            }
            updateDiscountGoodsList(calculatedOrderInfo, eachPlan, goodsDiscountDetails);

            // The order updates above use every detail, but only the filtered details are kept on
            // the promotion detail.
            List<GoodsDiscountDetail> finalGoodsDiscountDetailList = GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetails);
            goodsDiscountDetailList.addAll(finalGoodsDiscountDetailList);
        }

        // Runs once after all plans. Subclasses override these two hooks to change how goods are
        // marked.
        markConditionGoodsByDetailBeanList(calculatedOrderInfo, commonDiscountDetail.getConditionGoodsDetailList(), promotionDiscountPreferentialDisplayConfig);
        markDiscountGoodsByDetailBeanList(calculatedOrderInfo, commonDiscountDetail.getActualDiscountGoodsDetailList(), promotionDiscountPreferentialDisplayConfig);

        commonDiscountDetail.setGoodsDiscountAmount(goodsDiscountDetailList);
        commonDiscountDetail.setDiscountAmount(discountAmountSum);
        commonDiscountDetail.setNeedCrmPoint(crmPointsSum);

        // Adds the summed discount to the order total. For example, 10000 with plans giving 1500
        // and 500 becomes 8000.
        calculatedOrderInfo.getDiscountDetails().add(commonDiscountDetail);
        //事实上就是actualTotalPrice
        calculatedOrderInfo.setActualTotalPrice(calculatedOrderInfo.getActualTotalPrice() - discountAmountSum);

        BigDecimal originalNeedPoint = calculatedOrderInfo.getNeedCrmPoint();
        // A null order point total counts as zero.
        calculatedOrderInfo.setNeedCrmPoint(originalNeedPoint != null ? originalNeedPoint.add(crmPointsSum) : crmPointsSum);
    }

}
