package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CouponPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CouponPurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.CouponThresholdTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsCalculateItemUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsPriceUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.calculators.IPreferentialCalculator;
import com.sankuai.rms.promotioncenter.calculatorv3.calculators.PreferentialCalculatorFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.checkers.DiscountPlanCheckerFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CheckDiscountPlanListContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.AbstractProcessorSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.IShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.ShareRelationSpiFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CouponProcessorSpi extends AbstractProcessorSpi {

    public static final CouponProcessorSpi INSTANCE = new CouponProcessorSpi();

    /**
     * All checks run and their reasons are collected, rather than stopping at the first failure.
     * Reasons are appended in this order: goods, amount, discount goods, order share, purchase
     * limit, goods share.
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionMatch(MatchPromotionContext matchContext) {
        PromotionAvaliableGoodsFilterResult result = new PromotionAvaliableGoodsFilterResult();

        List<UnusableReason> unusableReasonList = Lists.newArrayList();

        //优惠券条件
        ConditionMatchResult conditionMatchResult = filterAvailableGoodsByPromotionConditionForMatch(new ConditionMatchContext(matchContext));
        if (!conditionMatchResult.isMatchSuccess() || CollectionUtils
                .isEmpty(conditionMatchResult.getFilteredGoods())) {
            unusableReasonList.add(new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS));
        }
        // This receives the condition-filtered goods before the order share check can clear them,
        // so it ignores order-level conflicts.
        UnusableReason discountGoodsIsNotEmptyUnusableReason =
                this.checkIfHaveDiscountGoods(matchContext, conditionMatchResult.getFilteredGoods());

        // 订单同享互斥
        IShareRelationSpi orderShareRelationSpi = ShareRelationSpiFactory.getShareRelationSpi(matchContext.getPromotion());
        PromotionAvaliableGoodsFilterResult orderShareRelationFilterResult =
                orderShareRelationSpi.filterAvailableGoodsByOrderShareRelationForPromotionMatch(matchContext, null);
        if (!orderShareRelationFilterResult.isMatchSuccess() && CollectionUtils.isNotEmpty(orderShareRelationFilterResult.getUnusableReasonList())) {
            // Clearing the list makes the amount-threshold check below skip itself. It also stores
            // an empty after-condition list in the context.
            conditionMatchResult.setFilteredGoods(Lists.newArrayList());
        }

        // 优惠券次数判断
        UnusableReason couponPurchaseLimitUnusableReason = null;

        Promotion promotion = matchContext.getPromotion();
        Preferential preferential = promotion.getPreferential();

        if (preferential.getPurchaseLimit() != null) {
            // This assumes a CouponPurchaseLimit and a CouponActivity. Any other type throws
            // ClassCastException here.
            CouponPurchaseLimitCalResult couponPurchaseLimitCalResult =
                    (CouponPurchaseLimitCalResult) preferential.getPurchaseLimit().calPurchaseLimitForCurrentOrder(matchContext.getOrderInfo(), ((CouponActivity) promotion.getActivity()).getTemplateId());
            couponPurchaseLimitUnusableReason = couponPurchaseLimitCalResult.getUnusableReason((CouponPurchaseLimit) preferential.getPurchaseLimit());
        }

        // Both lists must be in the context before the goods share filter runs, because that
        // filter reads them.
        matchContext.setAvailableGoodsListAfterConditionFilter(conditionMatchResult.getFilteredGoods());
        matchContext.setAvailableGoodsListAfterShareRelationFilter(Lists.newArrayList(matchContext.getOrderInfo().getGoodsInfoList()));

        //商品同享互斥
        PromotionAvaliableGoodsFilterResult goodsShareResult =
                orderShareRelationSpi.filterAvailableGoodsByGoodsShareRelationForPromotionMatch(matchContext, null);

        // Status and goods lists come only from the goods share filter. Every other failure is
        // reported solely through unusableReasonList.
        result.setStatus(goodsShareResult.getStatus());
        result.setAvailableGoodsListAfterConditionFilter(goodsShareResult.getAvailableGoodsListAfterConditionFilter());
        result.setAvailableGoodsListAfterShareRelationFilter(goodsShareResult.getAvailableGoodsListAfterShareRelationFilter());

        // Skipped when the condition match failed or was cleared by an order conflict, so only one
        // goods-related reason is added.
        if (conditionMatchResult.isMatchSuccess() && CollectionUtils.isNotEmpty(conditionMatchResult.getFilteredGoods())) {

            //减免订单金额判断
            List<GoodsInfo> couponAmountCheckGoods = GoodsUtilV2.getThresholdGoodsList(
                    matchContext.getOrderInfo().getGoodsInfoList(),
                    result.getAvailableGoodsListAfterConditionFilter(),
                    Lists.newArrayList(),
                    matchContext.getPromotion().getThresholdType(),
                    matchContext.getPromotion().getThresholdConfig()
            );

            result.setCouponAmountCheckGoodsList(couponAmountCheckGoods);
            UnusableReason couponAmountConditionUnusableReason = checkCouponAmountCondition(matchContext.getPromotion(),
                    conditionMatchResult.getFilteredGoods(), couponAmountCheckGoods);
            if (couponAmountConditionUnusableReason != null) {
                unusableReasonList.add(couponAmountConditionUnusableReason);
            }
        }

        if (discountGoodsIsNotEmptyUnusableReason != null) {
            unusableReasonList.add(discountGoodsIsNotEmptyUnusableReason);
        }

        if (!orderShareRelationFilterResult.isMatchSuccess() && CollectionUtils.isNotEmpty(orderShareRelationFilterResult.getUnusableReasonList())) {
            unusableReasonList.addAll(orderShareRelationFilterResult.getUnusableReasonList());
        }

        if (couponPurchaseLimitUnusableReason != null) {
            unusableReasonList.add(couponPurchaseLimitUnusableReason);
        }

        if (CollectionUtils.isNotEmpty(goodsShareResult.getUnusableReasonList())) {
            unusableReasonList.addAll(goodsShareResult.getUnusableReasonList());
        }

        result.setUnusableReasonList(unusableReasonList);
        return result;
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionCal(CalculatePromotionContext calculateContext) {
        ConditionMatchResult matchResult = filterAvailableGoodsByPromotionConditionForCal(new ConditionMatchContext(calculateContext));
        if (!matchResult.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(matchResult);
        }

        Promotion promotion = calculateContext.getPromotion();
        Preferential preferential = promotion.getPreferential();

        final List<Integer> typeList = Lists.newArrayList(PreferentialTypeEnum.EXCHANGE.getCode(), PreferentialTypeEnum.SPECIFIED.getCode());
        // Only EXCHANGE and SPECIFIED preferentials narrow the matched goods further with their
        // own filter.
        if (matchResult.isMatchSuccess() && typeList.contains(preferential.getType())) {
            matchResult = preferential.filterAvailableGoodsInfo(calculateContext.getCalculatedOrderInfo(), matchResult.getFilteredGoods());
        }
        // checkIfConditionGoodsListIsAvailable reads this list, so it must be set first.
        calculateContext.setAvailableGoodsListAfterConditionFilter(matchResult.getFilteredGoods());
        ConditionMatchResult conditionMatchResult = checkIfConditionGoodsListIsAvailable(calculateContext);
        // A null result counts as a failure, the same as an unmatched one.
        if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(conditionMatchResult);
        }
        //订单同享互斥
        IShareRelationSpi orderShareRelationSpi = ShareRelationSpiFactory.getShareRelationSpi(calculateContext.getPromotion());
        List<AbstractDiscountDetail> orderShareConflictDetailList = orderShareRelationSpi.getConflictDetailListByDiscountDetail(calculateContext, null);
        // Any order-level conflict makes the coupon unusable as ORDER_CONFLICT, with empty goods
        // lists.
        if (CollectionUtils.isNotEmpty(orderShareConflictDetailList)) {
            return new PromotionAvaliableGoodsFilterResult(new Status(CampaignUnusableReason.ORDER_CONFLICT.getCode(),
                    CampaignUnusableReason.ORDER_CONFLICT.getMessage()),
                    Lists.newArrayList(),
                    Lists.newArrayList()
            );
        }

        // The preferential-narrowed result is checked only after the order conflict check, so
        // ORDER_CONFLICT takes precedence.
        if (!matchResult.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(matchResult);
        }

        calculateContext.setAvailableGoodsListAfterShareRelationFilter(calculateContext.getCalculatedOrderInfo().getGoodsInfoList());
        PromotionAvaliableGoodsFilterResult promotionAvaliableGoodsFilterResult =
                orderShareRelationSpi.filterAvailableGoodsByGoodsShareRelationForCal(calculateContext, null);
        return promotionAvaliableGoodsFilterResult;
    }

    /**
     * Returns null when the coupon is usable. Otherwise it returns the first failing check, in
     * this order: already used, goods, purchase limit, zero order, amount threshold, plan checker.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(CalculatePromotionContext calculateContext) {
        OrderInfo calculatedOrderInfo = calculateContext.getCalculatedOrderInfo();
        CommonDiscountDetail promotionDiscountDetail = calculateContext.getPromotionDiscountDetail();

        Promotion promotion = promotionDiscountDetail.getPromotion();
        //订单是否已经使用过当前优惠
        if (PromotionUtils.hasUsedCurrentPromotion(calculatedOrderInfo, promotion)) {
            return new ConflictDiscountDetailInfo(promotionDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        //检查当前优惠与订单里面商品的关系，如适用的商品
        PromotionAvaliableGoodsFilterResult availableGoodsFilterResult = filterAvailableGoodsForPromotionCal(calculateContext);
        if (!availableGoodsFilterResult.isMatchSuccess()) {
            return new ConflictDiscountDetailInfo(promotionDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.convertFromCommonMatchResultStatus(availableGoodsFilterResult.getStatus()));
        }

        //判断使用优惠劵次数是否达到限制
        AbstractPurchaseLimit purchaseLimit = promotion.getPreferential().getPurchaseLimit();
        if (purchaseLimit != null && purchaseLimit instanceof CouponPurchaseLimit) {
            CouponPurchaseLimitCalResult purchaseLimitCalResult =
                    (CouponPurchaseLimitCalResult) purchaseLimit.calPurchaseLimitForCurrentOrder(calculatedOrderInfo, ((CouponActivity) promotion.getActivity()).getTemplateId());
            if (purchaseLimitCalResult.achieveGoodsDiscountCountForOrder()) {
                return new ConflictDiscountDetailInfo(promotionDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }

        //特殊为0元单
        if (calculatedOrderInfo.getActualTotalPrice() - calculatedOrderInfo.getServiceFee() == 0) {
            return new ConflictDiscountDetailInfo(promotionDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        //检验优惠券金额门槛
        List<GoodsInfo> couponAmountCheckGoods =
                getCouponThresholdApportionGoodsListForCal(availableGoodsFilterResult, calculateContext.getCalculatedOrderInfo().getGoodsInfoList());
        // Threshold goods are built from the suitable normal goods plus the unsuitable goods,
        // depending on the threshold type and config.
        List<GoodsInfo> couponApportionGoods = GoodsUtilV2.getThresholdGoodsList(
                calculateContext.getCalculatedOrderInfo().getGoodsInfoList(),
                couponAmountCheckGoods,
                GoodsUtilV2.getUnSuitableGoodsList(availableGoodsFilterResult),
                calculateContext.getPromotion().getThresholdType(),
                calculateContext.getPromotion().getThresholdConfig()
        );
        UnusableReason couponAmountConditionUnusableReason = checkCouponAmountCondition(promotion, couponAmountCheckGoods,
                couponApportionGoods);
        if (couponAmountConditionUnusableReason != null) {
            return new ConflictDiscountDetailInfo(promotionDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // calculateOnly reads the apportion list from the context, so this check must run on the
        // same context before it.
        calculateContext.setCouponSuitableGoodsList(couponAmountCheckGoods);
        calculateContext.setCouponApportionList(couponApportionGoods);
        ConflictDiscountDetailInfo.UnusableDiscountType unusableDiscountType = DiscountPlanCheckerFactory.getChecker(promotion)
                .checkDiscountPlanList(CheckDiscountPlanListContext.builder()
                .originalOrderInfo(calculateContext.getOriginalOrderInfo())
                .calculatedOrderInfo(calculateContext.getCalculatedOrderInfo())
                .availableGoodsList(availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter())
                .promotion(promotionDiscountDetail.getPromotion())
                .currentDiscountDetail(promotionDiscountDetail)
                .build());
        if (unusableDiscountType != null) {
            return new ConflictDiscountDetailInfo(promotionDiscountDetail, unusableDiscountType);
        }
        return null;
    }

    /**
     * Plans run in order, and each one writes prices back to the order before the next. A later
     * plan therefore sees the prices left by the earlier ones.
     */
    @Override
    public void calculateOnly(CalculatePromotionContext calculateContext) {
        OrderInfo calculatedOrderInfo = calculateContext.getCalculatedOrderInfo();
        CommonDiscountDetail promotionDiscountDetail = calculateContext.getPromotionDiscountDetail();

        IPreferentialCalculator preferentialCalculator =
                PreferentialCalculatorFactory.getPreferentialCalculator(promotionDiscountDetail.getPromotion());
        List<DiscountPlan> actualUsedDiscountPlanList = promotionDiscountDetail.getActualUsedDiscountPlanList();

        List<GoodsDiscountDetail> outputGoodsDiscountDetailList = Lists.newArrayList();
        Set<String> discountGoodsNoSet = Sets.newHashSet();

        long discountAmount = 0;
        // 循环执行当个优惠的所有满减规则
        List<PromotionActionLevel> levelList = promotionDiscountDetail.getPromotion().getPreferential().getLevelList();

        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {

            //标记条件商品和优惠商品
            PromotionDisplayConfig displayConfig = promotionDiscountDetail.getPromotion().getPreferential().getDisplayConfig();
            markConditionGoodsByDetailBeanList(calculatedOrderInfo, discountPlan.getConditionGoodsList(),
                    displayConfig);
            markDiscountGoodsByDetailBeanList(calculatedOrderInfo, discountPlan.getDiscountGoodsList(),
                    displayConfig);

            //每个计划处理完就及时回写一次值
            CalPriceParams params = new CalPriceParams(calculatedOrderInfo,
                    promotionDiscountDetail.getPromotion(), discountPlan, discountPlan.getLevel(levelList).isAttrPriceSupportDiscount());
            CalPriceResult calPriceResult = preferentialCalculator.calculateOrder(params);

            // 收集本次优惠的商品No
            discountGoodsNoSet.addAll(GoodsCalculateItemUtils.exportGoodsNoSet(calPriceResult.getDiscountAmountDetailMap().keySet()));

            discountAmount += calPriceResult.getTotalDiscountAmount();

            // 按no合并金额最小单元
            List<GoodsDiscountDetail> goodsDiscountDetailList =
                    GoodsDiscountOperator.mergeGoodsCalculateItemByGoodsNo(calPriceResult.getDiscountAmountDetailMap());

            Map<GoodsCalculateItemKey, GoodsDiscountDetail> detailBeanMapByGoodsCalculateItemKey =
                    GoodsUtil.mapGoodsDiscountDetailByGoodsNoNew(goodsDiscountDetailList);

            // 更新订单总价
            updateOrderTotalPrices(calculatedOrderInfo, detailBeanMapByGoodsCalculateItemKey);

            // 更新商品实际售价
            if (displayConfig.isModifyActualPrice()) {
                preferentialCalculator.updateGoodsActualPrice(calculatedOrderInfo, detailBeanMapByGoodsCalculateItemKey,
                        discountPlan.getLevel(levelList).getPromotionActionList());
            }

            // 更新商品小计
            if (displayConfig.isModifySubTotalPrice()) {
                GoodsPriceUtils.updateGoodsSubTotalPrice(calculatedOrderInfo, detailBeanMapByGoodsCalculateItemKey);
            }

            // 重置商品小计
            if (displayConfig.isResetSubTotalPrice()) {
                GoodsPriceUtils.resetGoodsSubTotalPrice(calculateContext.getOriginalOrderInfo(),
                        calculatedOrderInfo, promotionDiscountDetail);
            }

            //取出已优惠商品菜品的相关数据
            List<GoodsDiscountDetail> goodsDiscountDetails =
                    GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList);
            outputGoodsDiscountDetailList.addAll(goodsDiscountDetails);
        }
        // The threshold is updated once, after all plans have run. It uses the union of goods
        // discounted by any plan and the summed discount.
        updateOrderCouponThreshold(calculatedOrderInfo, discountGoodsNoSet, calculateContext.getCouponApportionList(),
                discountAmount, calculateContext.getPromotion().getCouponValidThreshold(), calculateContext.getPromotion().getThresholdType(),
                promotionDiscountDetail);

        promotionDiscountDetail.setGoodsDiscountAmount(outputGoodsDiscountDetailList);
        promotionDiscountDetail.setDiscountAmount(discountAmount);
        promotionDiscountDetail.setAttrPriceDiscounted(promotionDiscountDetail.getPromotion().isAttrPriceSupportDiscount());

        calculatedOrderInfo.getDiscountDetails().add(promotionDiscountDetail);
        // checkOnly's zero-order test relies on this reduced actual total.
        calculatedOrderInfo.setActualTotalPrice(calculatedOrderInfo.getActualTotalPrice() - discountAmount);
    }

    protected List<GoodsInfo> getCouponThresholdApportionGoodsListForCal(
            PromotionAvaliableGoodsFilterResult availableGoodsFilterResult,
            List<GoodsInfo> orderGoods) {
        // A missing or failed result gives an empty list.
        if (availableGoodsFilterResult == null || !availableGoodsFilterResult.isMatchSuccess()) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> normalGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : availableGoodsFilterResult.getAvailableGoodsListAfterConditionFilter()) {
            // Only NORMAL_GOODS from the condition-filtered list count toward the coupon amount.
            if (GoodsType.NORMAL_GOODS.getValue() != goodsInfo.getGoodsType()) {
                continue;
            }
            normalGoodsList.add(goodsInfo);
        }
        return normalGoodsList;
    }

    /**
     * Duplicate names are dropped and first-seen order is kept. At most 10 names are listed. For
     * names A and B the message is "不能与A、B同享".
     */
    protected String buildMessageForCannotUseTogether(List<AbstractDiscountDetail> conflictDiscountList) {
        Set<String> nameSet = new LinkedHashSet<>();
        for (AbstractDiscountDetail discountDetail : conflictDiscountList) {
            nameSet.add(discountDetail.getDisplayName());
        }
        int i = 0;
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("不能与");
        for (String name : nameSet) {
            if (i++ >= 10) {
                break;
            }
            errorMsg.append(name).append("、");
        }
        // This removes the trailing separator after the last name.
        errorMsg.deleteCharAt(errorMsg.length() - 1);
        errorMsg.append("同享");
        return errorMsg.toString();
    }

    /**
     * 优惠券更新使用优惠券的商品本次优惠后应该记录的优惠分摊和属性优惠分摊,优惠券更新订单或品项级优惠券门槛
     *
     * @param orderInfo
     * @param discountedGoodsNos
     * @param couponCheckGoodsInfos
     * @param totalDiscountAmount
     */
    protected void updateOrderCouponThreshold(OrderInfo orderInfo, Set<String> discountedGoodsNos,
                                              List<GoodsInfo> couponCheckGoodsInfos, long totalDiscountAmount, long couponValidThreshold, int couponThresholdType, AbstractDiscountDetail discountDetail) {

        //按优惠金额分摊并更新用券商品的优惠门槛
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, discountedGoodsNos, discountDetail, totalDiscountAmount);

        //门槛类型不是非适用商品时，先扣减用券商品的优惠，再由用券商品消耗门槛
        if (couponThresholdType != CouponThresholdTypeEnum.UN_SUITABLE_GOODS.getType()) {
            if (CollectionUtils.isNotEmpty(discountedGoodsNos)) {
                // The discount counts toward the threshold only when some goods were actually
                // discounted.
                couponValidThreshold = couponValidThreshold - totalDiscountAmount;
            }
            if (couponValidThreshold <= 0) {
                return;
            }
            //用金额和门槛比较，取较小值，去更新门槛。
            long usedThreshold = Math.min(couponValidThreshold, sumApportionAndAttrApportion(
                    orderInfo.getGoodsInfoFromOrderByGoodsNoList(Lists.newArrayList(discountedGoodsNos))
            ));
            OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, discountedGoodsNos, discountDetail, usedThreshold);
            couponValidThreshold = couponValidThreshold - usedThreshold;
            if (couponValidThreshold <= 0) {
                return;
            }
        }

        //剩余门槛分摊到门槛商品上
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, Sets.newHashSet(GoodsUtil.getGoodsNoListFromGoodsInfoList(couponCheckGoodsInfos)), discountDetail, couponValidThreshold);
    }

    /**
     * Each good contributes both its apportion and its attribute apportion. An empty list sums to
     * 0.
     */
    protected long sumApportionAndAttrApportion(List<GoodsInfo> goodsList) {
        long result = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            result = result + goodsInfo.getApportionForCouponThreshold() + goodsInfo.getAttrApportionForCouponThreshold();
        }
        return result;
    }

    /**
     * 订单内是否有优惠商品
     *
     * @param matchContext            matchContext
     * @param availableGoodsAfterShare availableGoodsAfterShare
     * @return UnusableReason
     */
    protected UnusableReason checkIfHaveDiscountGoods(MatchPromotionContext matchContext, List<GoodsInfo> availableGoodsAfterShare) {
        //没有可用商品时不做校验
        if (CollectionUtils.isEmpty(availableGoodsAfterShare)) {
            return null;
        }

        Promotion promotion = matchContext.getPromotion();
        Preferential preferential = promotion.getPreferential();

        // Only the first level is checked. An empty level list throws IndexOutOfBoundsException.
        PromotionActionLevel promotionLevel = preferential.getLevelList().get(0);
        List<ICondition> conditionList = Lists.newArrayList();

        DiscountGoodsSourceEnum discountGoodsSourceEnum = DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource());
        switch (discountGoodsSourceEnum) {
            case MANUAL:
                //手动选择优惠商品时不做校验
                return null;

            // Both sources take their conditions from the condition goods limit. With no
            // conditions the check passes.
            case ORDER_SAME_WITH_CONDITION_GOODS_LIST:
            case CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS:
                ConditionGoodsLimit conditionGoodsLimit = promotionLevel.getConditionGoodsLimit();
                if (CollectionUtils.isEmpty(conditionGoodsLimit.getConditionList())) {
                    return null;
                }
                conditionList.addAll(conditionGoodsLimit.getConditionList());
                break;

            // This source has a single condition on the discount goods limit.
            case CURRENT_ORDER_FROM_FILTERED_GOODS:
                DiscountGoodsLimit discountGoodsLimit = promotionLevel.getDiscountGoodsLimit();
                if (discountGoodsLimit.getCondition() == null) {
                    return null;
                }
                conditionList.add(discountGoodsLimit.getCondition());
                break;

            // Unknown sources add no conditions, so the check below passes.
            default:
                break;
        }
        if (CollectionUtils.isEmpty(conditionList)) {
            return null;
        }

        //build filter condition context
        ConditionMatchContext conditionMatchContext = new ConditionMatchContext(matchContext);
        conditionMatchContext.setAvailableGoodsList(availableGoodsAfterShare);
        // Available and filtered lists start as the same goods, so conditions filter only within
        // them.
        conditionMatchContext.setFilteredGoodsList(availableGoodsAfterShare);

        ConditionMatchResult conditionMatchResult =
                ConditionUtils.match(conditionList, conditionMatchContext);
        // A null match result is treated as a pass.
        if (conditionMatchResult != null && !conditionMatchResult.isMatchSuccess()) {
            return new UnusableReason(conditionMatchResult.getStatus().getCode(),
                    conditionMatchResult.getStatus().getMsg());
        }

        return null;
    }

}
