/*
 * Prices an order-wide campaign that gives goods free once the order's spend reaches a threshold.
 * Matching runs through the base calculator hooks: filterRuleMatchedGoodsList narrows the goods
 * that count toward the threshold. buildMatchResultByConditionGoods sums their actual subtotal,
 * leaving out goods already given under this campaign. getOrderFullFreeMatchResult turns that sum
 * into usable rules and a discount count. For an existing detail, checkOnly gates it on time,
 * region, rule, conflicts and then isDetailAvailable, and calculateOnly applies it by zeroing the
 * gift goods and recording the detail on the order. matchUpgradableCampaign strips the current
 * detail and re-matches to see whether a higher tier is now reached.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 整单减赠
 */

public class OrderFullFreeCampaignCalculator extends AbstractCampaignCalculator {
    /**
     * Discount type handed to the OrderUtil, ConflictUtilsV2 and attribute-support helpers, so
     * that thresholds, conflicts and attribute zeroing are all judged for this campaign kind.
     */
    protected GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN;
    /**
     * 重量商品计入条件金额
     */
    private static final boolean WEIGHT_GOODS_COUNT_AS_CONDITION = true;
    /**
     * 时价商品计入条件金额
     */
    private static final boolean PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION = true;
    /**
     * 附加品计入条件金额
     */
    private static final boolean SIDE_GOODS_COUNT_AS_CONDITION = true;
    /**
     * 套餐/加料品计入条件金额
     */
    private static final boolean COMBO_GOODS_COUNT_AS_CONDITION = true;

    /**
     * 赠送商品是否计入门槛金额
     */
    private static final boolean DISCOUNT_GOODS_COUNT_IN_THRESHOLD_ENABLED = false;


    /**
     * Binds the base calculator to the ORDER_FULL_FREE type, which checkOnly later compares
     * against the detail's campaign type.
     */
    public OrderFullFreeCampaignCalculator(CalculatorConfig config) {
        super(config, CampaignType.ORDER_FULL_FREE.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The campaign must be an OrderFullFreeCampaign; any other type fails the cast with a
        // ClassCastException.
        return new OrderFullFreeMatchResult((OrderFullFreeCampaign) abstractCampaign);
    }

    /**
     * Starts from the base rule filter, then keeps goods by property flags; all four flags are
     * true, so weighed, price-changeable, side and combo goods all count. It then applies the
     * campaign goods limit. The side-blacklist strategy is passed as null when the order carries
     * no calculate strategy.
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign, List<ICondition> iConditions) {
        OrderFullFreeCampaign campaign = (OrderFullFreeCampaign) abstractCampaign;
        List<GoodsInfo> goodsInfos = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, iConditions);
        goodsInfos = filterConditionGoodsByCheckGoodsProperty(goodsInfos, WEIGHT_GOODS_COUNT_AS_CONDITION, PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION, SIDE_GOODS_COUNT_AS_CONDITION, COMBO_GOODS_COUNT_AS_CONDITION);
        // 按商品限制过滤
        goodsInfos = GoodsUtil.filterGoodsByLimit(goodsInfos, campaign.getGoodsLimit(), orderInfo.getCalculateStrategy() == null ? null : orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());
        // The returned list is the set of condition goods whose actual subtotal
        // buildMatchResultByConditionGoods later sums.
        return goodsInfos;
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult abstractCampaignMatchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        // 整单减满赠 获取符合条件的活动商品
        OrderFullFreeCampaign campaign = (OrderFullFreeCampaign) singleCampaignMatchModel.getAbstractCampaign();
        // Condition goods come from the model already filtered by filterRuleMatchedGoodsList.
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();
        // Goods already given free under this campaign id, plus their sub goods, are gathered into
        // goodsNoSet so they are not counted toward the threshold that earns them.
        List<GoodsInfo> discountGoodsInfos = OrderUtil.findDiscountGoodsByCampaignId(orderInfo, campaign.getCampaignId());
        List<GoodsInfo> subGoodsList = GoodsUtil.getSubGoodsList(orderInfo, GoodsUtil.getGoodsNoListFromGoodsInfoList(discountGoodsInfos));
        Set<String> goodsNoSet = Sets.newHashSet(GoodsUtil.getGoodsNoSetFormGoodsInfo(discountGoodsInfos));
        goodsNoSet.addAll(GoodsUtil.getGoodsNoSetFormGoodsInfo(subGoodsList));
        // The remaining condition goods pass through removeCashDiscountCouponAndReCalc, and their
        // actual subtotals are summed into the amount compared against the rule thresholds.
        long subTotal = GoodsUtil.sumGoodsActualSubTotal(removeCashDiscountCouponAndReCalc(orderInfo, GoodsUtil.filterOffGoodsInfoByGoodsNo(conditionGoodsList, goodsNoSet)));
        return getOrderFullFreeMatchResult(orderInfo, campaign, subTotal);
    }

    /**
     * Returns null when the detail is another type, when the re-match is missing or unusable, or
     * when the new amount is not strictly higher. Otherwise it returns the fresh match result.
     */
    @Override
    public OrderFullFreeMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail, List<AbstractCampaign> availableCampaignList, Date timestamp) {
        if (!(abstractCampaignDetail instanceof OrderFullFreeCampaignDetail)) {
            return null;
        }
        OrderFullFreeCampaignDetail detail = (OrderFullFreeCampaignDetail) abstractCampaignDetail;
        OrderFullFreeCampaign campaign = detail.getCampaign();
        // Matching runs on the order with this detail and its gift goods taken out, so the old
        // gifts neither block the match nor inflate the threshold amount.
        orderInfo = removeCampaignDetailAndRemoveDiscountGoods(orderInfo, detail);
        // Without a time check, null is passed as the check time. For an APPLY_TIME campaign, the
        // detail's own apply time replaces the given timestamp.
        if (!detail.isNeedCheckTime()) {
            timestamp = null;
        } else if (campaign.getExecutionType().intValue() == ExecutionType.APPLY_TIME.getValue()) {
            timestamp = new Date(abstractCampaignDetail.getApplyTime());
        }
        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(orderInfo);
        singleCampaignMatchModel.setAbstractCampaign(campaign);
        singleCampaignMatchModel.setCheckTime(timestamp);
        OrderFullFreeMatchResult result = (OrderFullFreeMatchResult) matchCampaign(singleCampaignMatchModel);
        if (result == null || !result.isUsable()) {
            return null;
        }
        // Compares threshold × count. For example, an original detail of 100 × 2 = 200 against a
        // new match with a max threshold of 300 × 1 = 300 returns the result; a new amount of 200
        // returns null.
        long oriPresentAmount = detail.getPreferenceThreshold() * detail.getDiscountCount().intValue();
        // 新门槛金额高于原门槛金额时才可升级
        long presentAmount = getMaxThreshold(result.getAvailableRuleList()) * result.getDiscountCount().intValue();
        if (presentAmount > oriPresentAmount) {
            return result;
        }
        return null;
    }

    /**
     * A detail of another type returns the same order object untouched. Otherwise it works on the
     * order returned by CloneUtils.clone: it drops the detail by its discount number, releases its
     * condition goods from the discount, and removes the gift goods together with their
     * root-related goods.
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail) {
        if (!(abstractCampaignDetail instanceof OrderFullFreeCampaignDetail)) {
            return orderInfo;
        }
        orderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(orderInfo, abstractCampaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(orderInfo, abstractCampaignDetail.getConditionGoodsNoList());
        OrderUtil.removeGoodsByGoodsNoList(orderInfo, GoodsUtil.listRootRelatedGoodsNoList(orderInfo.getGoodsInfoList(), abstractCampaignDetail.getDiscountGoodsNoList()));
        return orderInfo;
    }

    /**
     * Returns 0 for other campaign types, or when the order holds a unique conflict keyed by this
     * campaign's shared relation entity. Otherwise it cancels full-discount details according to
     * the repeatable flag, collects the campaign's available times, and returns the rounded
     * threshold amount with an empty gift list.
     */
    @Override
    public long calcAmountUsedInOrderFullCampaign(OrderInfo orderInfo, AbstractCampaign abstractCampaign) {
        if (!(abstractCampaign instanceof OrderFullFreeCampaign)) {
            return 0;
        }
        OrderFullFreeCampaign campaign = (OrderFullFreeCampaign) abstractCampaign;
        //互斥活动存在,金额为0
        CheckShareGroupResult conflictResult = ConflictUtilsV2.getOrderUniqueConflictDetailListExcludeSameCampaign(orderInfo, abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByCampaign(abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        // The conflict map is looked up by the entity built from this campaign and mode; a
        // non-empty list under that key means a mutually exclusive discount is present.
        if (conflictResult != null && CollectionUtils.isNotEmpty((Collection) conflictResult.getOrderUniqueResultMap().get(sharedRelationEntity))){
            return 0;
        }
        OrderInfo orderInfo1 = OrderUtil.cancelDetailForFullDiscount(orderInfo, GLOBAL_DISCOUNT_TYPE, campaign.isRepeatable());
        List<String> availableTimeList = getAvailableTimeForCampaign(orderInfo1, abstractCampaign, true);
        return OrderUtil.getTotalThresholdAmountWithRound(orderInfo1, orderInfo1, campaign.getGoodsLimit(), calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeList, campaign.getDiscountGoodsConditionList(), abstractCampaign);
    }

    /**
     * Runs checks in a fixed order and returns at the first failure, each failure mapped to its
     * own unusable type. A null return means the detail can stay. The time check runs only when
     * checkTime is non-null. The costly condition check comes last.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originalOrderInfo, OrderInfo orderInfo, AbstractDiscountDetail abstractDiscountDetail, Date checkTime) {
        // 校验 detail 是否可用
        if (!(abstractDiscountDetail instanceof OrderFullFreeCampaignDetail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        OrderFullFreeCampaignDetail detail = (OrderFullFreeCampaignDetail) abstractDiscountDetail;
        OrderFullFreeCampaign campaign = detail.getCampaign();
        // The time check applies only when a check time was given.
        if (checkTime != null && !isCampaignDetailTimeSuitable(orderInfo, detail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        // 区域限制校验
        if (!RegionLimitUtils.isAreaAvailable(orderInfo.getAreaIdList(), detail.getCampaign().getRegionLimit())) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        // 活动已经不存在 或变为无效活动
        if (campaign.getCampaignType() != getCampaignType() || !campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 优惠类互斥
        List<AbstractDiscountDetail> goodsIdentityDetailList = getConflictDiscountsInOrder(orderInfo, detail);
        // 商品属性的互斥
        Map<String, List<AbstractDiscountDetail>> goodsAttrConflictDetailMap = getGoodsConflictDetails(orderInfo, GoodsUtil.getGoodsInfoByGoodsNoList(GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList()), detail.getDiscountGoodsNoList()), abstractDiscountDetail);
        // Conflicts found on the gift goods' attributes are merged into the discount-level
        // conflict list.
        if (CollectionUtils.isNotEmpty(goodsAttrConflictDetailMap)) {
            for (Map.Entry<String, List<AbstractDiscountDetail>> entry : goodsAttrConflictDetailMap.entrySet()) {
                if (CollectionUtils.isNotEmpty(entry.getValue())) {
                    goodsIdentityDetailList.addAll(entry.getValue());
                }
            }
        }
        if (CollectionUtils.isNotEmpty(goodsIdentityDetailList)) {
            // Only the first conflicting detail is reported, as a direct conflict.
            return new ConflictDiscountDetailInfo(goodsIdentityDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        // Threshold, gift identity and gift quantity are checked last, in isDetailAvailable.
        if (!isDetailAvailable(originalOrderInfo, orderInfo, detail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        return null;
    }

    /**
     * Assumes the detail is an OrderFullFreeCampaignDetail, as checkOnly ensures; another type
     * fails the cast. It mutates both the order's goods and the detail, then appends the detail
     * and lowers the order's actual total.
     */
    @Override
    public void calculateOnly(OrderInfo originalOrderInfo, OrderInfo orderInfo, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> conflictDetailGoodsList) {
        OrderFullFreeCampaignDetail detail = (OrderFullFreeCampaignDetail) abstractDiscountDetail;
        // 处理赠送商品 （本金可能有修改）
        long discountAmount = processFreeGoods(orderInfo.getGoodsInfoList(), detail);
        // 重新设置优惠本金
        detail.setDiscountAmount(discountAmount);
        // 计算优惠详情中的参与活动商品列表
        List<String> availableTimeList = Lists.newArrayList("00:00-23:59");
        if (detail.isNeedCheckTime()) {
            availableTimeList = DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(detail, originalOrderInfo, calculatorConfig);
        }
        // Gift goods numbers are passed in so the goods they name do not appear among the
        // campaign's participating goods.
        List<GoodsInfo> usableGoodsList = OrderUtil.getGoodsInfoForFullDiscountCampaign(originalOrderInfo, orderInfo, detail.getCampaign().getGoodsLimit(), calculatorConfig, GLOBAL_DISCOUNT_TYPE, detail.getDiscountGoodsNoList(), availableTimeList, detail.getCampaign().getDiscountGoodsConditionList(), detail.getCampaign());
        List<GoodsDetailBean> goodsDetailBeanList = GoodsUtil.transferToGoodsDetailBeanList(usableGoodsList);
        // Under a campaign-based share relation version with main goods already present, those
        // entries are kept only if they are still usable. Otherwise the main goods list is rebuilt
        // from the usable goods.
        if (ShareRelationUtils.isCampaignBaseShareRelationVersion(originalOrderInfo.getUsedShareRelationVersion()) && CollectionUtils.isNotEmpty(detail.getMainGoodsList())) {
            detail.setMainGoodsList(GoodsUtilsV2.filterValidGoodsDetainBeanList(detail.getMainGoodsList(), GoodsUtil.getGoodsNoSetFormGoodsInfo(usableGoodsList)));
        } else {
            detail.setMainGoodsList(goodsDetailBeanList);
        }
        // 根据赠品数量计算优惠次数
        List<GoodsInfo> giftGoodsList = GoodsUtil.filterGoodsInfoByGoodsNo(originalOrderInfo.getGoodsInfoList(), Sets.newLinkedHashSet(detail.getDiscountGoodsNoList()));
        // Gifts allowed per threshold for the detail's tier; it must be positive, since it is used
        // as a divisor.
        int presentCountByThreshold = detail.getCampaign().getPresentCountByThreshold(detail.getPreferenceThreshold());
        // Ceiling division of the total gift count. For example, 5 gifts at 2 per threshold gives
        // 5 / 2 = 2, plus 1 for the remainder, so 3 discounts.
        detail.setDiscountCount(GoodsUtil.sumGoodsInfoCount(giftGoodsList) / presentCountByThreshold + (GoodsUtil.sumGoodsInfoCount(giftGoodsList) % presentCountByThreshold > 0 ? 1 : 0));

        orderInfo.addDiscountDetail(detail);
        // The order total drops by the gifts' subtotal before zeroing, as returned by
        // processFreeGoods.
        orderInfo.setActualTotalPrice(orderInfo.getActualTotalPrice() - discountAmount);
    }

    // 处理赠送商品 返回赠送金额
    private long processFreeGoods(List<GoodsInfo> originalGoodsInfos, OrderFullFreeCampaignDetail detail) {
        // Walks the order's goods and zeroes price, subtotal and apportioned totals on each gift
        // in place. It adds each gift's pre-zeroing subtotal to the returned sum, and records
        // per-goods discount details by diffing a pre-change clone against the zeroed goods.
        List<String> giftGoodsNoList = detail.getDiscountGoodsNoList();
        List<GoodsDiscountDetail> discountDetails = new LinkedList<>();
        long originPriceSum = 0;
        GoodsInfo clonedGoods = null;
        for (GoodsInfo goodsInfo : originalGoodsInfos) {
            if (giftGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                // The clone must be taken before any field is zeroed, or the diff would show no
                // discount.
                clonedGoods = CloneUtils.cloneGoods(goodsInfo);
                originPriceSum += GoodsUtil.getGoodsSubTotalAmount(goodsInfo);
                goodsInfo.setActualPrice(0L);
                goodsInfo.setSubTotal(0L);
                goodsInfo.setDiscountGoods(true);
                // 重置商品的实际总价
                goodsInfo.setActualTotalPriceWithoutAttr(0L);
                // 重置商品的分摊 实际总价
                goodsInfo.setApportionForCouponThreshold(0L);
                // Attribute prices are zeroed only when attributes can take this discount type;
                // otherwise attribute amounts stay on the gift.
                if (calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE)) {
                    // 重置商品属性的实际总价
                    goodsInfo.setActualTotalPriceOfAttr(0L);
                    // 重置商品属性的分摊 实际总价
                    goodsInfo.setAttrApportionForCouponThreshold(0L);
                    GoodsUtil.setGoodsAttrActualPriceZero(goodsInfo);
                    GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
                }
                GoodsDiscountDetail discountDetail = GoodsUtil.diffAndBuildGoodsDiscountDetail(clonedGoods, goodsInfo);
                // A gift whose goods and attribute diffs are both 0 is left out of the detail
                // list, though its subtotal was already added to the sum.
                if (discountDetail.getGoodsDiscountAmount() == 0 && discountDetail.getAttrDiscountAmount() == 0) {
                    continue;
                }
                discountDetails.add(discountDetail);
            }
        }
        // Replaces the detail's goods discount list with the one built in this pass.
        detail.setGoodsDiscountAmount(discountDetails);
        return originPriceSum;
    }

    /**
     * 分梯度 或 可重复的整单减满赠活动 返回匹配的活动规则
     */
    private OrderFullFreeMatchResult getOrderFullFreeMatchResult(OrderInfo orderInfo, OrderFullFreeCampaign campaign, long subTotal) {
        // A repeatable campaign uses only the first rule and divides the subtotal by its
        // threshold. A tiered campaign keeps every rule whose threshold the subtotal reaches, with
        // a discount count of 1.
        List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> usableCampaignRuleList = new LinkedList<>();
        List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> elementCampaignRuleList = campaign.getElementCampaignRuleList();
        OrderFullFreeMatchResult result = new OrderFullFreeMatchResult(campaign);
        // 区分 分梯度 还是 可重复
        if (campaign.isRepeatable()) {
            usableCampaignRuleList.add((OrderFullFreeCampaign.OrderFullFreeElementCampaignRule) elementCampaignRuleList.get(0));
            long threshold = ((OrderFullFreeCampaign.OrderFullFreeElementCampaignRule) elementCampaignRuleList.get(0)).getThreshold();
            // Integer division, for example subTotal 250 at threshold 100 gives 2 discounts. At
            // subTotal 80 it gives 0, so the result is unusable with a missing-amount prompt of
            // 20.
            int discountCount = (int) (subTotal / threshold);
            if (discountCount <= 0) {
                // 不足，返回不可用
                UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing(threshold - subTotal)).build();
                result.setUsable(false);
                result.setUnusableReasonList(Lists.newArrayList(unusableReason));
                return result;
            }
            result.setAvailableRuleList(usableCampaignRuleList);
            result.setDiscountCount(discountCount);
            return result;
        }
        // 分梯度活动的优惠次数固定为1
        for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule elementRule : elementCampaignRuleList) {
            // >= 适用
            if (subTotal >= elementRule.getThreshold()) {
                // A threshold equal to the subtotal counts as reached.
                usableCampaignRuleList.add(elementRule);
            }
        }
        // When no tier is reached, the prompt shows the gap to the lowest tier. For example, tiers
        // 100 and 200 with subTotal 60 report 40 missing.
        if (CollectionUtils.isEmpty(usableCampaignRuleList)) {
            // 如果都不满足阈值 则返回满足最低阈值的相差金额
            long lowestThreshold = getLowestThreshold(campaign);
            UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing(lowestThreshold - subTotal)).build();
            result.setUsable(false);
            result.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return result;
        }

        // 按阈值从低到高排序
        Collections.sort(usableCampaignRuleList, new Comparator<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule>() {
            @Override
            public int compare(OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule, OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule1) {
                // Sorts in ascending threshold order; the comparator never returns 0, so equal
                // thresholds keep no defined relative order.
                return rule.getThreshold() >= rule1.getThreshold() ? 1 : -1;
            }
        });
        // 分梯度的活动中的非可重复的 优惠次数都为1
        result.setAvailableRuleList(usableCampaignRuleList);
        // Tiered matches always carry a discount count of 1, whatever the subtotal.
        result.setDiscountCount(1);
        return result;
    }

    /**
     * Returns the smallest rule threshold, or Long.MAX_VALUE when the campaign has no rules.
     */
    private long getLowestThreshold(OrderFullFreeCampaign campaign) {
        long l = Long.MAX_VALUE;
        for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule : campaign.getElementCampaignRuleList()) {
            l = l > rule.getThreshold() ? rule.getThreshold() : l;
        }
        return l;
    }

    /**
     * A detail stays valid only if three things hold, in this order: the threshold amount still
     * covers count × threshold, the gift goods numbers and SKUs still match the campaign's gift
     * list for that tier, and the gift quantity is positive and within the allowance.
     */
    private boolean isDetailAvailable(OrderInfo originOrderInfo, OrderInfo orderInfo, OrderFullFreeCampaignDetail detail) {
        OrderFullFreeCampaign campaign = detail.getCampaign();
        // 获取可用时间
        List<String> availableTimeList = Lists.newArrayList("00:00-23:59");
        if (detail.isNeedCheckTime()) {
            availableTimeList = DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(detail, originOrderInfo, calculatorConfig);
        }
        List<GoodsInfo> usableGoodsList = OrderUtil.getGoodsInfoForFullDiscountCampaign(originOrderInfo, orderInfo, detail.getCampaign().getGoodsLimit(), calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeList, campaign.getDiscountGoodsConditionList(), campaign);
        // 存在条件商品时仅保留条件商品
        List<GoodsInfo> conditionGoodsInfos = usableGoodsList;
        if (CollectionUtils.isNotEmpty(detail.getConditionGoodsDetailList())) {
            conditionGoodsInfos = GoodsUtilsV2.filterValidGoodsInfoList(usableGoodsList, Sets.newHashSet(detail.getConditionGoodsNoList()));
        }
        // Gift goods numbers are passed so gifts are kept out of the threshold amount.
        long thresholdFree = OrderUtil.getTotalThresholdAmountWithRoundForOrderFullCampaign(originOrderInfo, orderInfo, detail.getCampaign().getGoodsLimit(), calculatorConfig, GLOBAL_DISCOUNT_TYPE, detail.getDiscountGoodsNoList(), availableTimeList, GoodsUtil.getGoodsNoListFromGoodsInfoList(conditionGoodsInfos), campaign.getDiscountGoodsConditionList(), campaign);
        // For example, 2 discounts at a threshold of 100 need a threshold amount of at least 200.
        if (thresholdFree < detail.getDiscountCount().intValue() * detail.getPreferenceThreshold()) {
            return false;
        }

        // 存在的赠品需要可用
        List<String> giftGoodsNoList = detail.getDiscountGoodsNoList();
        List<GoodsDetailBean> giftGoodsDetailBeanList = new LinkedList<>();
        for (String giftGoodsNo : giftGoodsNoList) {
            // Each gift is wrapped with count 1, so this step checks goods number and SKU
            // identity, not quantity.
            GoodsDetailBean bean = new GoodsDetailBean(giftGoodsNo, 1);
            giftGoodsDetailBeanList.add(bean);
        }
        // Gifts are checked against the extra SKU list the campaign defines for the detail's
        // threshold.
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList()), giftGoodsDetailBeanList, detail.getCampaign().getAdditionalSkuIdList(detail.getPreferenceThreshold()))) {
            return false;
        }


        // Gift quantity is summed from the current order's goods; quantities of goods whose
        // numbers repeat in the gift list are still added once per order line.
        int giftGoodsCount = 0;
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (giftGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                giftGoodsCount += goodsInfo.getCount();
            }
        }
        // No gifts left means the detail is unavailable. Otherwise the quantity must not exceed
        // count × gifts per threshold; for example, 2 discounts at 3 per threshold allow up to 6
        // gifts.
        if (giftGoodsCount == 0) {
            return false;
        }
        // 数量可用 在现有的商品基础上， 最大可以承担赠品的数量上限满足当前赠品的数量
        return giftGoodsCount <= detail.getDiscountCount().intValue() * detail.getCampaign().getPresentCountByThreshold(detail.getPreferenceThreshold().longValue());
    }

    /**
     * Returns the highest threshold among the given rules, or 0 for an empty list. A repeatable
     * match holds one rule, so for it this is simply that rule's threshold.
     */
    private long getMaxThreshold(List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> availableRuleList) {
        long l = 0L;
        for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule campaignRule : availableRuleList) {
            if (campaignRule.getThreshold() > l) {
                l = campaignRule.getThreshold();
            }
        }
        return l;
    }


}
