/*
 * Works out the order-level full-discount campaign: which threshold tiers an order reaches,
 * whether an applied discount detail is still valid, how to re-apply it, whether a higher tier is
 * now reachable, and what amount counts toward the threshold. Matching runs through the base
 * class, and this class supplies the goods filtering, the removal of cash and coupon deductions,
 * and the comparison of the summed subtotal against each tier. checkOnly runs its validations in a
 * fixed order and returns the first failure. calculateOnly then turns the threshold amount and the
 * tier's rate into a discount gap, adds the detail, lowers the order total and apportions the gap
 * across goods. The upgrade check and the amount query first cancel the existing full-discount
 * detail and recalculate the order through the shared PromotionCalculator instance, then work on
 * that recalculated order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Of the static flags below, only the four goods-type flags are passed on, at the goods filter in
 * filterRuleMatchedGoodsList. All four are true, so weighed, side, price-changeable and combo
 * goods are not excluded by the property filter.
 */
public class OrderFullDiscountCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Its mode is used as the key for conflict checks and shared-relation entities, and the type
     * itself is passed to the threshold-amount helpers in isDetailAvailable and
     * calcAmountUsedInOrderFullCampaign.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN;

    /**
     * 是否将套餐商品的数量计入满折商品满足的数量
     */
    private static final boolean COMBO_GOODS_COUNT_AS_CONDITION = true;


    /**
     * 是否将已参与优惠的商品的数量计入阶梯门槛。
     * true：计入
     * false：不计入
     */
    private static final boolean DISCOUNT_GOODS_COUNT_IN_THRESHOLD_ENABLED = false;

    /**
     * 是否将变价商品的数量计入满折商品满足的数量
     */
    private static final boolean PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 是否将配菜商品的数量计入满折商品满足的数量
     */
    private static final boolean SIDE_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 是否将称重商品的数量计入满折商品满足的数量
     */
    private static final boolean WEIGHT_GOODS_COUNT_AS_CONDITION = true;

    public OrderFullDiscountCampaignCalculator(CalculatorConfig calculatorConfig) {
        // checkOnly compares a campaign's type against the value registered here, so a campaign of
        // any other type fails its rule check.
        super(calculatorConfig, CampaignType.ORDER_FULL_DISCOUNT.getValue());
    }

    /**
     * 初始化订单满折活动命中结果
     *
     * @param campaign  订单满折活动
     */
    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        // The cast assumes the base class passes only OrderFullDiscountCampaign instances to this
        // calculator; any other campaign type throws ClassCastException.
        return new OrderFullDiscountMatchResult((OrderFullDiscountCampaign) campaign);
    }

    /**
     * 获取命中活动范围的菜品
     *
     * @param orderInfo             订单
     * @param campaign              活动
     * @param validateGoodsRuleList 商品校验规则列表
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign campaign, List<ICondition> validateGoodsRuleList) {
        // 1.获取命中活动范围的菜品
        List<GoodsInfo> matchedGoodsList = super.filterRuleMatchedGoodsList(orderInfo, campaign, validateGoodsRuleList);
        // 2.按商品属性过滤后, 再按活动商品限制过滤
        OrderFullDiscountCampaign orderFullDiscountCampaign = (OrderFullDiscountCampaign) campaign;
        // The property filter runs first, and the goods-limit filter then works only on what
        // survived it. When the order has no calculate strategy, null is passed as the side-dish
        // blacklist strategy.
        return GoodsUtil.filterGoodsByLimit(filterConditionGoodsByCheckGoodsProperty(matchedGoodsList, WEIGHT_GOODS_COUNT_AS_CONDITION, SIDE_GOODS_COUNT_AS_CONDITION,
                PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION, COMBO_GOODS_COUNT_AS_CONDITION), orderFullDiscountCampaign.getGoodsLimit(),
                orderInfo.getCalculateStrategy() == null ? null : orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());
    }

    /**
     * 根据条件商品信息构造匹配结果
     *
     * @param campaignMatchResult   活动命中结果
     * @param matchModel            活动模型
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult campaignMatchResult, SingleCampaignMatchModel matchModel) {
        OrderFullDiscountCampaign orderFullDiscountCampaign = (OrderFullDiscountCampaign) matchModel.getAbstractCampaign();
        List<GoodsInfo> filteredGoodsList = matchModel.getConditionGoodsList();
        OrderInfo orderInfo = matchModel.getOrderInfo();
        //剔除券或者现金抵扣
        filteredGoodsList = removeCashDiscountCouponAndReCalc(orderInfo, filteredGoodsList);
        long filteredGoodsTotalPrice = GoodsUtil.sumGoodsActualSubTotal(filteredGoodsList);
        // The summed actual subtotals are compared against every tier. For example, goods of 3000
        // and 2500 give 5500, which reaches a 5000 tier but not a 6000 tier.
        return getOrderFullDiscountMatchResult(orderInfo, orderFullDiscountCampaign, filteredGoodsTotalPrice);
    }

    /**
     * 升级满折活动
     *
     * @param calculatedOrderInfo 订单信息
     * @param checkedDetail       上次使用的活动
     * @param campaignList        要参与匹配的活动列表
     * @param checkStartTime      生效时间
     * @return 可升级时返回匹配结果, 否则为null
     */
    @Override
    public OrderFullDiscountMatchResult matchUpgradableCampaign(OrderInfo calculatedOrderInfo, AbstractCampaignDetail checkedDetail, List<AbstractCampaign> campaignList, Date checkStartTime) {
        // Only a full-discount detail can be upgraded here; null tells the caller there is no
        // upgrade.
        if (!(checkedDetail instanceof OrderFullDiscountCampaignDetail)) {
            return null;
        }
        OrderFullDiscountCampaignDetail detail = (OrderFullDiscountCampaignDetail) checkedDetail;
        OrderFullDiscountCampaign campaign = detail.getCampaign();

        //1.取消上次使用的满折活动
        List<String> discountNoList = Lists.newArrayList(detail.getDiscountNo());
        // Only this detail's discount number is cancelled. The order is then recalculated so that
        // matching below sees amounts without this discount.
        calculatedOrderInfo = OrderUtil.cancelDetailForFullDiscount(calculatedOrderInfo, discountNoList, false);
        //重新算价
        CalculateResult calculateResult = PromotionCalculator.getInstance().calculateOrderOld(calculatedOrderInfo, null);
        calculatedOrderInfo = calculateResult.getCalculatedOrderInfo();
        // A missing recalculated order ends the upgrade attempt with null.
        if (calculatedOrderInfo == null) {
            return null;
        }

        // The check time is chosen as follows. If the detail needs a time check and the campaign
        // executes by apply time, the detail's apply time is used. If it needs a time check and
        // executes any other way, the caller's time is used. If no time check is needed, null is
        // used.
        Date startTime = checkStartTime;
        //2.不需校验时间则不传校验时间；按使用时间执行的活动取优惠详情的使用时间
        if (detail.isNeedCheckTime()) {
            if (campaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
                startTime = new Date(checkedDetail.getApplyTime());
            }
        } else {
            startTime = null;
        }
        //3.重新获取可用阶梯
        SingleCampaignMatchModel matchModel = new SingleCampaignMatchModel();
        matchModel.setOrderInfo(calculatedOrderInfo);
        matchModel.setAbstractCampaign(campaign);
        matchModel.setCheckTime(startTime);
        // Matching goes through the base class, which calls back into filterRuleMatchedGoodsList
        // and buildMatchResultByConditionGoods defined here.
        OrderFullDiscountMatchResult newCampaignMatchResult = (OrderFullDiscountMatchResult) matchCampaign(matchModel);
        if (newCampaignMatchResult == null || !newCampaignMatchResult.isUsable()) {
            return null;
        }
        // The tier already in use, scaled by its discount count: a threshold of 10000 with count 1
        // gives 10000.
        long lowestThreshold = detail.getPreferenceThreshold() * detail.getDiscountCount();

        long maxThreshold = getMaxThreshold(newCampaignMatchResult.getAvailableRuleList());
        // An upgrade happens only when a strictly higher tier is reached. With available tiers
        // 10000 and 20000 the maximum is 20000, which beats 10000 and returns the new result; with
        // only 10000 available it returns null.
        if (maxThreshold > lowestThreshold) {
            return newCampaignMatchResult;
        }
        return null;
    }


    /**
     * 还原订单到未使用满折活动前状态
     *
     * @param orderInfo             当前订单信息
     * @param checkedCampaignDetail 上次使用的活动
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail checkedCampaignDetail) {
        // Details of other types leave the passed order as it is and return it unchanged.
        if (!(checkedCampaignDetail instanceof OrderFullDiscountCampaignDetail)) {
            return orderInfo;
        }
        // Both steps below work on the result of CloneUtils.clone, and that result is returned
        // rather than the passed order.
        OrderInfo orderInfoClone = CloneUtils.clone(orderInfo);
        // 1.移除优惠详情
        OrderUtil.removeDiscountDetailByDiscountNo(orderInfoClone, checkedCampaignDetail.getDiscountNo());
        // 2.还原活动使用的条件菜品
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(orderInfoClone, checkedCampaignDetail.getConditionGoodsNoList());
        return orderInfoClone;
    }

    /**
     * 对当前活动优惠详情仅做校验
     *
     * @param originOrderInfo       原始订单
     * @param calculatedOrderInfo   当前订单
     * @param checkAbstractDetail   要校验活动的优惠详情
     * @param checkStartTime        生效日期
     * @return 不可用信息, 可用时为null
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, AbstractDiscountDetail checkAbstractDetail, Date checkStartTime) {
        // 1.优惠详情类型校验
        if (!(checkAbstractDetail instanceof OrderFullDiscountCampaignDetail)) {
            // A detail of the wrong type is reported as a rule mismatch, not as a type error.
            return new ConflictDiscountDetailInfo(checkAbstractDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 2.活动生效时间校验
        OrderFullDiscountCampaignDetail checkDetail = (OrderFullDiscountCampaignDetail) checkAbstractDetail;
        OrderFullDiscountCampaign checkCampaign = checkDetail.getCampaign();
        // The time check runs only when a start time is given. It judges the detail against the
        // current order and does not use the start time's value.
        if (checkStartTime != null) {
            if (!isCampaignDetailTimeSuitable(calculatedOrderInfo, checkDetail)) {
                // 优惠时间有误
                return new ConflictDiscountDetailInfo(checkAbstractDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }
        // 3.活动区域校验
        if (!RegionLimitUtils.isAreaAvailable(calculatedOrderInfo.getAreaIdList(), checkCampaign.getRegionLimit())) {
            // 不在活动生效区域
            return new ConflictDiscountDetailInfo(checkAbstractDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        // 4.活动规则校验
        if (checkCampaign.getCampaignType() != getCampaignType() || !checkCampaign.validateCampaignRule()) {
            // The rule fails both when the campaign's type differs from this calculator's and when
            // the campaign's own rule validation fails.
            return new ConflictDiscountDetailInfo(checkAbstractDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 5.判断订单中是否存在冲突的优惠
        List<AbstractDiscountDetail> conflictDiscountList = getConflictDiscountsInOrder(calculatedOrderInfo, checkDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountList)) {
            // Only the first conflicting discount is reported, and the result names that
            // conflicting detail rather than the one being checked.
            return new ConflictDiscountDetailInfo(conflictDiscountList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        // 6.条件菜校验, 判断剩余条件菜品金额是否仍满足门槛
        if (!isDetailAvailable(originOrderInfo, calculatedOrderInfo, checkDetail)) {
            return new ConflictDiscountDetailInfo(checkAbstractDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // Null means the detail passed every check.
        return null;
    }

    /**
     * 对当前活动优惠详情仅做算价
     *
     * @param originOrderInfo       原始订单
     * @param calculatedOrderInfo   当前订单
     * @param checkAbstractDetail   要算价活动的优惠详情
     */
    @Override
    public void calculateOnly(OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, AbstractDiscountDetail checkAbstractDetail, List<GoodsInfo> conflictGoodsDetails) {
        // The cast has no type check, so callers must pass a full-discount detail, as checkOnly
        // verifies, or a ClassCastException follows.
        OrderFullDiscountCampaignDetail calculateDetail = (OrderFullDiscountCampaignDetail) checkAbstractDetail;
        OrderFullDiscountCampaign calculateCampaign = calculateDetail.getCampaign();
        // The rate comes from the tier matching the detail's recorded threshold, not from
        // re-matching the order.
        int discountRate = calculateCampaign.getDiscountRateByThreshold(calculateDetail.getPreferenceThreshold());
        // 1.判断优惠活动是否有时段/星期段限制
        List<String> availableTimeList;
        List<String> allDayTimeList = Lists.newArrayList("00:00-23:59");
        // As in isDetailAvailable, a detail that skips the time check counts the whole day as
        // available.
        if (calculateDetail.isNeedCheckTime()) {
            availableTimeList = DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(calculateDetail, originOrderInfo, calculatorConfig);
        } else {
            availableTimeList = allDayTimeList;
        }

        List<GoodsInfo> calculateGoodsDetails = OrderUtil.getGoodsInfoForFullDiscountCampaign(originOrderInfo, calculatedOrderInfo, calculateDetail.getCampaign().getGoodsLimit(),
                calculatorConfig, GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN, new ArrayList<>(), availableTimeList, calculateCampaign.getDiscountGoodsConditionList(), calculateCampaign);
        // The goods are narrowed to the detail's condition goods only under the campaign-based
        // shared-relation version and only when the detail holds condition goods.
        if (ShareRelationUtils.isCampaignBaseShareRelationVersion(originOrderInfo.getUsedShareRelationVersion()) && CollectionUtils.isNotEmpty(calculateDetail.getConditionGoodsDetailList())) {
            calculateGoodsDetails = GoodsUtilsV2.filterValidGoodsInfoList(calculateGoodsDetails, Sets.newHashSet(calculateDetail.getConditionGoodsNoList()));
        }
        //用于计算门槛的总金额
        long amountForThreshold = OrderUtil.getTotalThresholdAmountWithRound(originOrderInfo, calculatedOrderInfo, calculateDetail.getCampaign().getGoodsLimit(), calculatorConfig,
                GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN, new ArrayList<>(), availableTimeList, calculateCampaign.getDiscountGoodsConditionList(), calculateCampaign);
        //根据折扣率计算折扣差额，需要四舍五入
        double discountPrice = CalculateUtils.calcDiscountPrice(amountForThreshold, discountRate).doubleValue();
        // The gap is the amount minus the rounded discounted price. For example, an amount of
        // 10000 whose discounted price is 8549.6 rounds to 8550, which gives a gap of 1450.
        long discountGap = amountForThreshold - Math.round(discountPrice);
        calculateDetail.setDiscountAmount(discountGap);
        calculateDetail.setMainGoodsList(GoodsUtil.transferToGoodsDetailBeanList(calculateGoodsDetails));
        // 2.门槛商品优惠详情构造
        // 2.1添加优惠详情
        calculatedOrderInfo.addDiscountDetail(calculateDetail);
        // 2.2扣减订单实付金额
        calculatedOrderInfo.setActualTotalPrice(calculatedOrderInfo.getActualTotalPrice() - discountGap);

        // 2.3均摊, 并记录优惠明细均摊值
        calculateDetail.setGoodsDiscountAmount(OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(calculatedOrderInfo,
                GoodsUtil.getGoodsNoSetFormGoodsInfo(calculateGoodsDetails), checkAbstractDetail, discountGap, calculatorConfig.isAttrSupportDiscountForType
                (GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN)).getGoodsDiscountDetailList());
    }

    /**
     * Returns the amount that would count toward this campaign's threshold after existing
     * full-discount details are cancelled and the order is recalculated. It returns 0 for a
     * non-full-discount campaign, for an order-unique conflict on this campaign, and for a failed
     * recalculation.
     */
    @Override
    public long calcAmountUsedInOrderFullCampaign(OrderInfo originOrderInfo, AbstractCampaign abstractCampaign) {
        if (!(abstractCampaign instanceof OrderFullDiscountCampaign)) {
            return 0L;
        }
        OrderFullDiscountCampaign checkCampaign = (OrderFullDiscountCampaign) abstractCampaign;

        // Conflicts from the same campaign are excluded. The result map is keyed by a
        // shared-relation entity, so the entity is built the same way for the lookup.
        CheckShareGroupResult campaignUniqueConflictResult = ConflictUtilsV2.getOrderUniqueConflictDetailListExcludeSameCampaign(originOrderInfo, abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        SharedRelationEntity checkEntity = SharedRelationEntity.buildEntityByCampaign(abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        if (campaignUniqueConflictResult != null &&
                CollectionUtils.isNotEmpty(campaignUniqueConflictResult.getOrderUniqueResultMap().get(checkEntity))) {
            return 0L;
        }

        //1.取消原满折活动
        OrderInfo checkCalcInfo = OrderUtil.cancelDetailForFullDiscount(originOrderInfo, GLOBAL_DISCOUNT_TYPE, false);
        // 2.订单重新算价
        CalculateResult calculateResult = PromotionCalculator.getInstance().calculateOrder(checkCalcInfo, null);
        // This path uses calculateOrder and checks for success, while matchUpgradableCampaign uses
        // calculateOrderOld.
        if (calculateResult == null || !calculateResult.calculateSuccess()) {
            return 0L;
        }
        OrderInfo calculatedInfo = calculateResult.getCalculatedOrderInfo();

        //判断优惠活动是否有时段/星期段限制
        List<String> availableTimeList = getAvailableTimeForCampaign(calculatedInfo, checkCampaign, true);
        // The recalculated order is passed as both the original and the current order, together
        // with an empty goods list.
        return OrderUtil.getTotalThresholdAmountWithRound(calculatedInfo, calculatedInfo, checkCampaign.getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeList, checkCampaign.getDiscountGoodsConditionList(), abstractCampaign);
    }

    /**
     * Returns whether the current condition goods still reach the used tier's threshold scaled by
     * its discount count.
     */
    private boolean isDetailAvailable(OrderInfo originInfo, OrderInfo currentInfo, OrderFullDiscountCampaignDetail orderFullDiscountCampaignDetail) {
        OrderFullDiscountCampaign orderFullDiscountCampaign = orderFullDiscountCampaignDetail.getCampaign();
        List<String> availableTimeList;
        List<String> allDayTimeList = Lists.newArrayList("00:00-23:59");
        if (orderFullDiscountCampaignDetail.isNeedCheckTime()) {
            availableTimeList = DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(orderFullDiscountCampaignDetail, originInfo, calculatorConfig);
        } else {
            availableTimeList = allDayTimeList;
        }
        List<GoodsInfo> currentGoodsList = OrderUtil.getGoodsInfoForFullDiscountCampaign(originInfo, currentInfo, orderFullDiscountCampaignDetail.getCampaign().getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeList, orderFullDiscountCampaign.getDiscountGoodsConditionList(), orderFullDiscountCampaign);
        // Unlike calculateOnly, the narrowing to the detail's condition goods does not depend on
        // the shared-relation version.
        if (CollectionUtils.isNotEmpty(orderFullDiscountCampaignDetail.getConditionGoodsDetailList())) {
            currentGoodsList = GoodsUtilsV2.filterValidGoodsInfoList(currentGoodsList, Sets.newHashSet(orderFullDiscountCampaignDetail.getConditionGoodsNoList()));
        }
        // These goods numbers limit which goods the threshold helper sums.
        List<String> currentGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(currentGoodsList);

        //用于计算门槛的总金额
        long thresholdAmount = OrderUtil.getTotalThresholdAmountWithRoundForOrderFullCampaign(originInfo, currentInfo, orderFullDiscountCampaignDetail.getCampaign().getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeList, currentGoodsNoList, orderFullDiscountCampaign.getDiscountGoodsConditionList(), orderFullDiscountCampaign);

        //总金额是否满足所用阶梯的门槛
        if (thresholdAmount >= orderFullDiscountCampaignDetail.getDiscountCount() * orderFullDiscountCampaignDetail.getPreferenceThreshold()) {
            return true;
        } else {
            //剩余菜品金额无法满足门槛——不可用
            return false;
        }
    }


    /**
     * 获取满折活动匹配结果
     *
     * @param orderInfo           订单信息
     * @param targetCampaign      活动
     * @param filteredGoodsAmount 已过滤商品总金额
     * @return 满折活动匹配结果
     */
    private OrderFullDiscountMatchResult getOrderFullDiscountMatchResult(OrderInfo orderInfo, OrderFullDiscountCampaign targetCampaign, long filteredGoodsAmount) {
        // Builds a fresh result for the campaign. It is marked unusable when no tier is reached,
        // and otherwise holds the reached tiers sorted ascending.
        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> levels = targetCampaign.getElementRuleList();
        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> availableRuleList = new LinkedList<>();
        OrderFullDiscountMatchResult campaignMatchResult = new OrderFullDiscountMatchResult(targetCampaign);
        // 获取命中商品总金额的阶梯集合
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel level : levels) {
            // A tier is reached when the amount is at least its threshold. With tiers of 10000 and
            // 20000, an amount of 15000 reaches only the 10000 tier.
            if (filteredGoodsAmount >= level.getThreshold()) {
                availableRuleList.add(level);
            }
        }
        if (CollectionUtils.isEmpty(availableRuleList)) {
            // The message carries the shortfall to the lowest tier. For example, tiers of 10000
            // and 20000 with an amount of 6000 give 4000.
            long lowestThreshold = getLowestThreshold(targetCampaign);
            UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing(lowestThreshold - filteredGoodsAmount)).build();
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return campaignMatchResult;
        }
        // 可用规则按门槛金额升序
        Collections.sort(availableRuleList, new Comparator<OrderFullDiscountCampaign.OrderFullDiscountLevel>() {
            @Override
            public int compare(OrderFullDiscountCampaign.OrderFullDiscountLevel firstRule, OrderFullDiscountCampaign.OrderFullDiscountLevel secondRule) {
                return firstRule.getThreshold() >= secondRule.getThreshold() ? 1 : -1;
            }
        });
        campaignMatchResult.setAvailableRuleList(availableRuleList);
        return campaignMatchResult;
    }

    /**
     * 获取整个活动中最低的阶梯门槛
     *
     * @param campaign 活动
     * @return 活动最低阶梯门槛
     */
    private long getLowestThreshold(OrderFullDiscountCampaign campaign) {
        // Starting at Long.MAX_VALUE lets the first tier always replace it.
        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> ruleList = campaign.getElementRuleList();
        long lowestThreshold = Long.MAX_VALUE;
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel level : ruleList) {
            if (lowestThreshold > level.getThreshold()) {
                lowestThreshold = level.getThreshold();
            }
        }
        return lowestThreshold;
    }

    /**
     * 获取阶梯门槛最高值
     *
     * @param levelList 阶梯门槛
     * @return 阶梯门槛最高值
     */
    private long getMaxThreshold(List<OrderFullDiscountCampaign.OrderFullDiscountLevel> levelList) {
        // Starting at 0 means an empty list yields 0, so in matchUpgradableCampaign that case
        // never exceeds a non-negative threshold in use.
        long maxThreshold = 0L;
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel level : levelList) {
            if (level.getThreshold() > maxThreshold) {
                maxThreshold = level.getThreshold();
            }
        }
        return maxThreshold;
    }



}
