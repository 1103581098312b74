/*
 * Calculates an order-level campaign that frees or reduces goods once the order's threshold goods
 * reach a spend threshold. Matching filters the threshold goods and drops goods this campaign
 * already discounted. It sums their actual subtotals and picks either a repeatable rule with a
 * multiplier or the reachable single-choice rules. For an applied detail, the calculator can
 * re-check whether it still holds (checkOnly), apply it by apportioning the reduction over the
 * discount goods (calculateOnly), test for a better rule level, and report the threshold amount.
 * All paths share calculatorConfig from the base class and the GLOBAL_DISCOUNT_TYPE mode used for
 * conflict, threshold and apportion lookups.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullGoodsReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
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
import java.util.Map;
import java.util.Set;

/**
 * 订单满免计算器
 */
public class OrderFullGoodsReduceCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * 套餐商品参与门槛计算
     */
    private static final boolean COMBO_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 挂菜单品是否计入门槛
     */
    private static final boolean SIDE_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 计重商品是否参与门槛计算
     */
    private static final boolean WEIGHT_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 改价商品参与门槛计算
     */
    private static final boolean PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 折扣商品是否计入门槛
     */
    private static final boolean DISCOUNT_GOODS_COUNT_IN_THRESHOLD_ENABLED = false;


    /**
     * Discount type passed to every threshold, conflict and apportion helper below, so they all
     * treat this calculator's discounts as the same global kind.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN;

    /**
     * Binds the base calculator to the ORDER_FULL_GOODS_REDUCE campaign type; checkOnly compares a
     * campaign's type against this value through getCampaignType().
     */
    public OrderFullGoodsReduceCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.ORDER_FULL_GOODS_REDUCE.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(final AbstractCampaign abstractCampaign) {
        // Casts without checking, so only OrderFullGoodsReduceCampaign instances may reach this
        // calculator; any other campaign subtype throws ClassCastException.
        return new OrderFullGoodsReduceMatchResult((OrderFullGoodsReduceCampaign) abstractCampaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(final OrderInfo orderInfo, final AbstractCampaign abstractCampaign, final List<ICondition> conditions) {
        // Three filters run in order: the base rule filter, then the goods-property filter with
        // the flags above (side, weighed, combo and price-changed goods all kept), then the
        // campaign's goods limit.
        List<GoodsInfo> goodsInfoList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, conditions);
        OrderFullGoodsReduceCampaign orderCampaign = (OrderFullGoodsReduceCampaign) abstractCampaign;
        List<GoodsInfo> checkList = filterConditionGoodsByCheckGoodsProperty(goodsInfoList, SIDE_GOODS_COUNT_AS_CONDITION, WEIGHT_GOODS_COUNT_AS_CONDITION, COMBO_GOODS_COUNT_AS_CONDITION, PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION);
        // When the order has no calculate strategy, null is passed as the side-dish blacklist
        // strategy instead of dereferencing it.
        return GoodsUtil.filterGoodsByLimit(checkList, orderCampaign.getGoodsLimit(), orderInfo.getCalculateStrategy() == null ? null : orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());
    }


    /**
     * Turns the pre-filtered threshold goods into a match result based on how much they are worth
     * after this campaign's own discounted goods are taken out.
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult matchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        OrderFullGoodsReduceCampaign campaign = (OrderFullGoodsReduceCampaign) singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();               // 参与门槛计算的商品
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();
        /*
         * 本活动已优惠的商品及其子商品不参与门槛计算，需从门槛商品中过滤掉。
         */
        List<GoodsInfo> discountGoodsList = OrderUtil.findDiscountGoodsByCampaignId(orderInfo, campaign.getCampaignId());
        // Sub-goods of the discounted goods are collected too, so both a freed item and everything
        // attached to it leave the threshold. Example: goods A worth 1000 and B worth 500, with B
        // already freed by this campaign, give an available amount of 1000, not 1500.
        List<GoodsInfo> discountGoodsSubList = GoodsUtil.getSubGoodsList(orderInfo, GoodsUtil.getGoodsNoListFromGoodsInfoList(discountGoodsList));
        Set<String> removeDiscountRootGoodsNoSet = Sets.newHashSet(GoodsUtil.getGoodsNoSetFormGoodsInfo(discountGoodsList));
        removeDiscountRootGoodsNoSet.addAll(GoodsUtil.getGoodsNoSetFormGoodsInfo(discountGoodsSubList));
        conditionGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(conditionGoodsList, removeDiscountRootGoodsNoSet);
        // The remaining list passes through removeCashDiscountCouponAndReCalc before summing, so
        // the threshold is measured on the subtotals that method leaves.
        conditionGoodsList = removeCashDiscountCouponAndReCalc(orderInfo, conditionGoodsList);
        long availableGoodsCash = GoodsUtil.sumGoodsActualSubTotal(conditionGoodsList);
        return buildOrderFullGoodsReduceMatchResult(orderInfo, campaign, availableGoodsCash);
    }

    /**
     * 按可用商品金额构造匹配结果
     */
    private AbstractCampaignMatchResult buildOrderFullGoodsReduceMatchResult(OrderInfo orderInfo,
                                                                             OrderFullGoodsReduceCampaign campaign, long availableGoodsCash) {
        // Rules that the available amount reaches. In the repeatable branch it holds only the
        // first rule; in the single-choice branch it holds every reachable rule.
        List<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> availableRuleList = new LinkedList<>();
        List<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> ruleList = campaign.getElementRuleList();
        OrderFullGoodsReduceMatchResult orderFullGoodsReduceMatchResult = new OrderFullGoodsReduceMatchResult(campaign);
        //复选拍A免B
        if (campaign.isRepeatable()) {
            availableRuleList.add(ruleList.get(0));
            long threshold = availableRuleList.get(0).getThreshold();
            // Integer division truncates. Example: threshold 5000 and available 12000 give 2
            // applications; available 3000 gives 0.
            int discountCount = (int) (availableGoodsCash / availableRuleList.get(0).getThreshold());
            // Zero applications marks the result unusable, and the prompt carries the shortfall:
            // threshold 5000 with available 3000 reports 2000 missing.
            if (discountCount <= 0) {
                UnusableReason unusableReason = UnusableReason.builder()
                        .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                        .msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing((threshold - availableGoodsCash)))
                        .build();
                orderFullGoodsReduceMatchResult.setUsable(false);
                orderFullGoodsReduceMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
                return orderFullGoodsReduceMatchResult;
            }
            orderFullGoodsReduceMatchResult.setAvailableRuleList(availableRuleList);
            orderFullGoodsReduceMatchResult.setDiscountCount(discountCount);
            return orderFullGoodsReduceMatchResult;
        }
        //单选
        for (OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule rule : ruleList) {
            if (availableGoodsCash >= rule.getThreshold()) {
                availableRuleList.add(rule);
            }
        }
        if (CollectionUtils.isEmpty(availableRuleList)) {
            // When no rule is reached, the shortfall is measured against the campaign's lowest
            // threshold, i.e. the nearest level. Example: lowest 3000 with available 1000 reports
            // 2000 missing.
            long threshold = campaign.getLowestThreshold();
            UnusableReason unusableReason = UnusableReason.builder()
                    .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing((threshold - availableGoodsCash)))
                    .build();
            orderFullGoodsReduceMatchResult.setUsable(false);
            orderFullGoodsReduceMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return orderFullGoodsReduceMatchResult;
        }
        //按门槛升序排列
        Collections.sort(availableRuleList, new Comparator<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule>() {
            @Override
            public int compare(OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule fRule, OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule sRule) {
                return Long.compare(fRule.getThreshold(), sRule.getThreshold());
            }
        });
        orderFullGoodsReduceMatchResult.setAvailableRuleList(availableRuleList);
        orderFullGoodsReduceMatchResult.setDiscountCount(1);
        return orderFullGoodsReduceMatchResult;
    }

    /**
     * Returns a new match result only if the campaign, re-matched without the given detail,
     * reaches a strictly higher level. It returns null when the detail is of another type, when
     * the match is unusable, or when nothing improves.
     */
    @Override
    public AbstractCampaignMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> upgradeCampaigns, Date checkTime) {
        Date campaignCheckTime = checkTime;
        if (!(campaignDetail instanceof OrderFullGoodsReduceCampaignDetail)) {
            return null;
        }
        OrderFullGoodsReduceCampaignDetail orderDetail = (OrderFullGoodsReduceCampaignDetail) campaignDetail;
        OrderFullGoodsReduceCampaign campaign = orderDetail.getCampaign();
        // The existing detail and its freed goods are removed from a copy first, so its own
        // discount neither blocks the threshold nor counts toward it.
        OrderInfo orderInfoClone = removeCampaignDetailAndRemoveDiscountGoods(orderInfo, orderDetail);
        // Time check choice: null skips time checks when the detail does not need them; APPLY_TIME
        // campaigns use the detail's apply time; all others use the given check time.
        if (!orderDetail.isNeedCheckTime()) {
            campaignCheckTime = null;
        } else if (campaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            campaignCheckTime = new Date(campaignDetail.getApplyTime());
        }
        SingleCampaignMatchModel match = new SingleCampaignMatchModel();
        match.setOrderInfo(orderInfoClone);
        match.setAbstractCampaign(campaign);
        match.setCheckTime(campaignCheckTime);
        OrderFullGoodsReduceMatchResult matchResult = (OrderFullGoodsReduceMatchResult) matchCampaign(match);
        if (matchResult != null && matchResult.isUsable()) {
            // Levels are compared by threshold times count, not by reduce value. Example: an
            // applied level 3000×1 = 3000 against new rules [3000, 5000]×1 = 5000 is an upgrade;
            // equal values are not.
            long discountAmount = orderDetail.getPreferenceThreshold() * orderDetail.getDiscountCount();
            long newDiscountAmount = getMaxThreshold(matchResult.getAvailableRuleList()) * matchResult.getDiscountCount();
            if (newDiscountAmount > discountAmount) {
                return matchResult;
            }

        }
        return null;
    }

    /**
     * A detail of another type returns the same orderInfo instance, not a copy. Otherwise the work
     * is done on a clone, and the caller's order is left as is.
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail) {

        if (!(abstractCampaignDetail instanceof OrderFullGoodsReduceCampaignDetail)) {
            return orderInfo;
        }
        OrderInfo orderInfoClone = CloneUtils.clone(orderInfo);
        // The detail is removed first and its threshold goods are then restored, so they return to
        // normal status before matching again.
        OrderUtil.removeDiscountDetailByDiscountNo(orderInfoClone, abstractCampaignDetail.getDiscountNo());
        /**恢复门槛商品到普通状态*/
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(orderInfoClone, abstractCampaignDetail.getConditionGoodsNoList());
        /**移除附属商品*/
        List<GoodsInfo> goodsInfoList = orderInfoClone.getGoodsInfoList();
        // Goods that the helper links to the detail's discount goods are removed from the clone,
        // so freed items do not stay in the order.
        List<String> subGoodsNoList = GoodsUtil.listRootRelatedGoodsNoList(goodsInfoList, abstractCampaignDetail.getDiscountGoodsNoList());
        OrderUtil.removeGoodsByGoodsNoList(orderInfoClone, subGoodsNoList);
        return orderInfoClone;
    }

    /**
     * Reports the threshold amount this campaign could use on the order. It is 0 for another
     * campaign type, or when an order-unique discount from a different campaign is mapped to this
     * campaign's share-relation entity.
     */
    @Override
    public long calcAmountUsedInOrderFullCampaign(final OrderInfo orderInfo, final AbstractCampaign campaign) {
        if (!(campaign instanceof OrderFullGoodsReduceCampaign)) {
            return 0;
        }
        OrderFullGoodsReduceCampaign orderFullGoodsReduceCampaign = (OrderFullGoodsReduceCampaign) campaign;
        CheckShareGroupResult uniqueDetail = ConflictUtilsV2.getOrderUniqueConflictDetailListExcludeSameCampaign(orderInfo, campaign, GLOBAL_DISCOUNT_TYPE.getMode());
        SharedRelationEntity deliveryShareRelationEntity = SharedRelationEntity.buildEntityByCampaign(campaign, GLOBAL_DISCOUNT_TYPE.getMode());
        if (uniqueDetail != null && CollectionUtils.isNotEmpty(uniqueDetail.getOrderUniqueResultMap().get(deliveryShareRelationEntity))) {
            return 0;
        }
        // Existing full-discount details of this type are cancelled on the order returned here.
        // The repeatable flag is passed along, and the amount is then computed against that
        // order's goods and the campaign's available time windows.
        OrderInfo orderInfoClone = OrderUtil.cancelDetailForFullDiscount(orderInfo, GLOBAL_DISCOUNT_TYPE, orderFullGoodsReduceCampaign.isRepeatable());
        List<String> availableTime = getAvailableTimeForCampaign(orderInfoClone, campaign, true);
        final long totalThresholdAmount = OrderUtil.getTotalThresholdAmountWithRound(orderInfoClone, orderInfoClone, orderFullGoodsReduceCampaign.getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTime, orderFullGoodsReduceCampaign.getDiscountGoodsConditionList(), campaign);
        return totalThresholdAmount;
    }

    /**
     * Re-validates an applied detail against the triggered order and returns null when it still
     * holds. Otherwise it returns the first failed reason, checked in this order: type, time,
     * region, rule, conflicts, SKU, threshold.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrderInfo, OrderInfo triggeredOrderInfo, AbstractDiscountDetail targetDetail, Date checkTime) {
        if (!(targetDetail instanceof OrderFullGoodsReduceCampaignDetail)) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        OrderFullGoodsReduceCampaignDetail campaignDetail = (OrderFullGoodsReduceCampaignDetail) targetDetail;
        OrderFullGoodsReduceCampaign campaign = campaignDetail.getCampaign();
        // Time is only checked when a check time is supplied; a null checkTime skips this test
        // entirely.
        if (checkTime != null && !isCampaignDetailTimeSuitable(triggeredOrderInfo, campaignDetail)) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        if (!RegionLimitUtils.isAreaAvailable(triggeredOrderInfo.getAreaIdList(), campaignDetail.getCampaign().getRegionLimit())) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        //活动规则变化
        if (campaign.getCampaignType() != getCampaignType() || !campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // Order-level conflicts are merged with per-goods conflicts on the detail's discount
        // goods. Only the first collected conflict is reported, so the order of that list decides
        // which one is returned.
        List<AbstractDiscountDetail> conflictDetail4SharedRelation = getConflictDiscountsInOrder(triggeredOrderInfo, campaignDetail);
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(triggeredOrderInfo.getGoodsInfoList());
        List<GoodsInfo> discountGoodsInfoList = GoodsUtil.getGoodsInfoByGoodsNoList(goodsInfoMap, campaignDetail.getDiscountGoodsNoList());
        Map<String, List<AbstractDiscountDetail>> subConflictMap = getGoodsConflictDetails(triggeredOrderInfo, discountGoodsInfoList, targetDetail);
        if (CollectionUtils.isNotEmpty(subConflictMap)) {
            for (Map.Entry<String, List<AbstractDiscountDetail>> entry : subConflictMap.entrySet()) {
                if (CollectionUtils.isNotEmpty(entry.getValue())) {
                    conflictDetail4SharedRelation.addAll(entry.getValue());
                }
            }
        }
        if (CollectionUtils.isNotEmpty(conflictDetail4SharedRelation)) {
            return new ConflictDiscountDetailInfo(conflictDetail4SharedRelation.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        // The freed goods must still match the SKUs the campaign allows for the detail's recorded
        // threshold level.
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsInfoMap, campaignDetail.getDiscountGoodsDetailList(), campaign.getReduceSkuIdListByThreshold(campaignDetail.getPreferenceThreshold()))) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (!isThresholdEnough(originOrderInfo, triggeredOrderInfo, campaignDetail)) {
            return new ConflictDiscountDetailInfo(targetDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        return null;
    }


    /**
     * True when the threshold goods, computed with the detail's discount goods passed as excluded,
     * sum to at least threshold times count. Example: threshold 5000 applied twice needs 10000 or
     * more.
     */
    private boolean isThresholdEnough(OrderInfo originOrderInfo, OrderInfo triggeredOrderInfo, OrderFullGoodsReduceCampaignDetail targetDetail) {
        OrderFullGoodsReduceCampaign campaign = targetDetail.getCampaign();

        final List<String> availableTime = Lists.newArrayList("00:00-23:59");
        // Without a time check the whole day "00:00-23:59" is used; otherwise the windows come
        // from the detail and the order time.
        List<String> tmpAvailableTime = targetDetail.isNeedCheckTime() ? DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(targetDetail, originOrderInfo, calculatorConfig) : availableTime;
        List<GoodsInfo> conditionGoodsInfoList = OrderUtil.getGoodsInfoForFullDiscountCampaign(originOrderInfo, triggeredOrderInfo, campaign.getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, targetDetail.getDiscountGoodsNoList(), tmpAvailableTime, campaign.getDiscountGoodsConditionList(), campaign);
        if (GoodsUtil.sumGoodsActualSubTotal(conditionGoodsInfoList) >= targetDetail.getPreferenceThreshold() * targetDetail.getDiscountCount()) {
            return true;
        }
        return false;
    }

    /**
     * Applies an already chosen detail to triggeredOrderInfo, updating goods subtotals, the
     * discount detail list, goods flags and the order's actual total. The detail is cast
     * unchecked, so it must be an OrderFullGoodsReduceCampaignDetail.
     */
    @Override
    public void calculateOnly(OrderInfo originOrderInfo, OrderInfo triggeredOrderInfo, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> conflictGoodsInfoList) {
        OrderFullGoodsReduceCampaignDetail orderFullGoodsReduceCampaignDetail = (OrderFullGoodsReduceCampaignDetail) abstractDiscountDetail;
        final List<String> availableTime = Lists.newArrayList("00:00-23:59");
        List<String> tmpAvailableTime = orderFullGoodsReduceCampaignDetail.isNeedCheckTime() ? DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(orderFullGoodsReduceCampaignDetail, originOrderInfo, calculatorConfig) : availableTime;
        List<String> discountGoodsNoList = orderFullGoodsReduceCampaignDetail.getDiscountGoodsNoList();
        // Computes the threshold goods the same way as isThresholdEnough, so the recorded main
        // goods match what the threshold check measured.
        List<GoodsInfo> availableGoods = OrderUtil.getGoodsInfoForFullDiscountCampaign(originOrderInfo, triggeredOrderInfo, orderFullGoodsReduceCampaignDetail.getCampaign().getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, discountGoodsNoList, tmpAvailableTime, orderFullGoodsReduceCampaignDetail.getCampaign().getDiscountGoodsConditionList(), orderFullGoodsReduceCampaignDetail.getCampaign());
        List<GoodsInfo> mainGoodsList = availableGoods;

        // Under the campaign-based share-relation version, main goods are narrowed to the detail's
        // recorded threshold goods, but only if it recorded any.
        if (ShareRelationUtils.isCampaignBaseShareRelationVersion(originOrderInfo.getUsedShareRelationVersion()) && CollectionUtils.isNotEmpty(orderFullGoodsReduceCampaignDetail.getConditionGoodsDetailList())) {
            mainGoodsList = GoodsUtilsV2.filterValidGoodsInfoList(availableGoods, Sets.newHashSet(orderFullGoodsReduceCampaignDetail.getConditionGoodsNoList()));
        }
        // Reduction is count times the reduce value of the recorded threshold level. Example:
        // reduce value 2000 applied twice gives 4000.
        long discountAmount = orderFullGoodsReduceCampaignDetail.getDiscountCount() * orderFullGoodsReduceCampaignDetail.getCampaign().getReduceValueByThreshold(orderFullGoodsReduceCampaignDetail.getPreferenceThreshold());
        // The reduction is spread over the discount goods only. The apportioned actual amount, not
        // the requested one, is what the detail records and the order total loses.
        DiscountApportionResult discountApportionResult = OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(triggeredOrderInfo, Sets.newHashSet(discountGoodsNoList),
                abstractDiscountDetail, discountAmount, calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE));
        // Runs after apportioning, so the discount goods' subtotals follow their reduced actual
        // subtotals.
        OrderUtil.syncSubTotalFromActual(triggeredOrderInfo, Sets.newHashSet(discountGoodsNoList));
        orderFullGoodsReduceCampaignDetail.setMainGoodsList(GoodsUtil.transferToGoodsDetailBeanList(mainGoodsList));
        orderFullGoodsReduceCampaignDetail.setGoodsDiscountAmount(discountApportionResult.getGoodsDiscountDetailList());
        long apportionDiscount = discountApportionResult.getActualDiscountAmount();
        orderFullGoodsReduceCampaignDetail.setDiscountAmount(apportionDiscount);
        triggeredOrderInfo.addDiscountDetail(orderFullGoodsReduceCampaignDetail);

        List<GoodsInfo> goodsInfoList = triggeredOrderInfo.getGoodsInfoList();
        // Every unit of each discount goods line is marked discounted, so the whole line counts as
        // used by this detail.
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (discountGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                goodsInfo.setUseDiscount(true);
                goodsInfo.setDiscountCount(goodsInfo.getCount());
            }
        }
        triggeredOrderInfo.setActualTotalPrice(triggeredOrderInfo.getActualTotalPrice() - apportionDiscount);
    }

    /**
     * Highest threshold in the list, or 0 for an empty list; with the sorted single-choice list
     * this equals its last rule.
     */
    private long getMaxThreshold(List<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> ruleList) {
        long maxThreshold = 0;
        for (OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule rule : ruleList) {
            if (rule.getThreshold() > maxThreshold) {
                maxThreshold = rule.getThreshold();
            }
        }
        return maxThreshold;
    }

}
