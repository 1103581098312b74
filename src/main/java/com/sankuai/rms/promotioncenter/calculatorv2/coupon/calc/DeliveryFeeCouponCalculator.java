/*
 * Applies delivery-fee coupons, free or reduced, to the order's delivery additional fee. checkOnly
 * runs a fixed sequence of checks against the order copy, returns the first failure, and then
 * defers to the rule calculator for the coupon's delivery discount type. calculateOnly applies
 * that rule, records the coupon, and subtracts its discount from both the order total and the
 * delivery fee, so a second stacked coupon works against the reduced fee. matchCoupon collects
 * every unusable reason instead of stopping at the first, and for a usable coupon asks the rule
 * calculator how many copies can apply. The rule calculators are shared through a static map keyed
 * by delivery discount type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DeliveryCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AbstractRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AdditionalFeeFreeRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AdditionalFeeReduceRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AdditionalFeeReduceRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.AdditionalFeeUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PromotionUnusableReasonUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖券：满减运费券、免运费券
 */
public class DeliveryFeeCouponCalculator extends AbstractCouponCalculator {

    /**
     * This map is built once in the static block and shared by every instance. Its calculators
     * therefore use CalculatorConfig.INSTANCE, not the config passed to the constructor. It holds
     * exactly two entries, one for free and one for reduce.
     */
    private static final Map<Integer, AbstractRuleCalculator> deliveryFeeCouponCalculator;

    static {
        deliveryFeeCouponCalculator = new HashMap<>();
        CalculatorConfig config = CalculatorConfig.INSTANCE;
        deliveryFeeCouponCalculator.put(AdditionalFeeDiscountType.ADDITIONAL_FEE_FREE.getValue(), new AdditionalFeeFreeRuleCalculator(config));
        deliveryFeeCouponCalculator.put(AdditionalFeeDiscountType.ADDITIONAL_FEE_REDUCE.getValue(), new AdditionalFeeReduceRuleCalculator(config));
    }

    public DeliveryFeeCouponCalculator(CalculatorConfig config) {
        super(config);
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originalOrderInfo, OrderInfo originalOrderInfoCopy, AbstractDiscountDetail abstractDiscountDetail, Date originCheckTime) {
        // Only CouponDetail carries a CouponInfo, so any other detail type is rejected as a rule
        // mismatch.
        if (!(abstractDiscountDetail instanceof CouponDetail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        CouponInfo couponInfo = couponDetail.getCouponInfo();
        if (CouponType.DELIVERY.getValue() != couponInfo.getCalculateType()) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // The same coupon id already on the copy is a direct conflict, so one coupon cannot be
        // applied twice.
        if (isCouponUsedInOrder(originalOrderInfoCopy, couponInfo.getCouponId())) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // With no delivery rule attached yet, the order of checks puts time before conflicts,
        // overlay count, fee presence and threshold.
        if (!couponInfo.isAvailableWhenCheckTime(originCheckTime)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }

        List<AbstractDiscountDetail> conflictDiscountsInOrder = getConflictDiscountsInOrder(originalOrderInfoCopy, couponDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountsInOrder)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        List<CouponDetail> couponDetails = OrderUtil.listCouponDetails(originalOrderInfoCopy);
        // Coupons already on the copy are counted per template. For example, with overlayNum 2 and
        // two coupons of this template applied, count 2 >= 2 rejects a third, while count 1 still
        // allows another.
        int count = OrderUtil.countCouponByTemplate(couponDetails, couponInfo.getTemplateId());
        if (count >= couponInfo.getOverlayNum()) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // Every DELIVERY_FEE entry is summed here. A missing list or a summed actual price of zero
        // leaves nothing to discount.
        List<AdditionalFeeInfo> additionalFeeList = AdditionalFeeUtils.getAdditionalFeeListByType(originalOrderInfoCopy, AdditionalFeeType.DELIVERY_FEE);
        if (CollectionUtils.isEmpty(additionalFeeList) || AdditionalFeeUtils.sumAdditionalFeeActualPrice(additionalFeeList) == 0) {
            // 附加费中没有可优惠的运费
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 每次叠加使用时，重新计算门槛值判定是否满足使用条件
        if (!couponInfo.isAvailableWhenCheckAmountCondition(GoodsUtil.sumCouponThreshold(originalOrderInfoCopy.getGoodsInfoList()))) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        DeliveryCouponRule deliveryCouponRule = couponInfo.getDeliveryCouponRule();
        // The rule calculator for the coupon's delivery discount type gives the final verdict, and
        // null from it means the coupon can be applied.
        return deliveryFeeCouponCalculator.get(deliveryCouponRule.getDeliveryDiscountType()).checkRule(originalOrderInfoCopy, deliveryCouponRule.getRule(), couponDetail);
    }


    @Override
    public void calculateOnly(OrderInfo originalOrderInfo, OrderInfo originalOrderInfoCopy, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> needCalGoodsInfoList) {
        // Precondition: checkOnly has accepted this detail. The cast is unchecked, so any other
        // detail type throws ClassCastException.
        CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
        CouponInfo couponInfo = couponDetail.getCouponInfo();
        DeliveryCouponRule deliveryCouponRule = couponInfo.getDeliveryCouponRule();

        List<AdditionalFeeInfo> additionalFeeList = originalOrderInfoCopy.getAdditionalFeeList();
        // Only the first DELIVERY_FEE entry is adjusted. When none exists the method returns
        // early, and the coupon is neither recorded nor deducted.
        AdditionalFeeInfo deliveryFeeInfo = getDeliveryFeeInfo(additionalFeeList);
        if (deliveryFeeInfo == null) {
            return;
        }


        // Worked example: with a delivery fee actual price of 500 and a calculated discount of
        // 300, the order total drops by 300 and the fee's actual price and threshold apportion
        // both become 200. A second stacked coupon is then calculated against 200.
        AbstractRuleCalculator discountCalculator = deliveryFeeCouponCalculator.get(deliveryCouponRule.getDeliveryDiscountType());

        // 对该优惠进行实际计算，修改运费明细的实际值
        discountCalculator.calculateRule(originalOrderInfoCopy, deliveryCouponRule.getRule(), couponDetail);
        // 记录运费券信息
        originalOrderInfoCopy.addDiscountDetail(couponDetail);
        // 计算完运费券后，更新订单总价
        originalOrderInfoCopy.setActualTotalPrice(originalOrderInfoCopy.getActualTotalPrice() - couponDetail.getDiscountAmount());
        // 考虑几张运费券叠加使用，所以在计算后每使用一张在扣减一次。
        deliveryFeeInfo.setActualPrice(deliveryFeeInfo.getActualPrice() - couponDetail.getDiscountAmount());
        // 运费的门槛分摊金额同步为扣减后的运费实际值
        deliveryFeeInfo.setApportionForCouponThreshold(deliveryFeeInfo.getActualPrice());

        // 门槛分摊
        if (couponInfo.getAmountCondition() != null && couponInfo.getAmountCondition() > 0) {
            // 每次计算叠加券，都重新计算门槛值，设置可用和不可用。
            OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(originalOrderInfoCopy, GoodsUtil.getGoodsNoSetFormGoodsInfo(originalOrderInfoCopy.getGoodsInfoList()), couponDetail, couponInfo.getAmountCondition());
        }

    }


    @Override
    public MatchCouponResult matchCoupon(OrderInfo orderInfo, CouponInfo couponInfo, Date originCheckTime, ShareRelationMatrix matrix) {
        // Reasons accumulate across all checks below, so one response can report several problems.
        // The exception is a broken rule, which returns at once.
        List<MatchCouponResult.UnusableReason> unusableReasons = Lists.newArrayList();
        DeliveryCouponRule deliveryCouponRule = couponInfo.getDeliveryCouponRule();
        // A missing or invalid delivery rule returns right away with only COUPON_INFO_ERROR, since
        // the later steps need the rule.
        if (deliveryCouponRule == null || !deliveryCouponRule.isValid()) {
            MatchCouponResult matchCouponResult = new MatchCouponResult();
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(), CouponUnusableReason.COUPON_INFO_ERROR.getMessage()));
            matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasons));
            return matchCouponResult;
        }

        if (isCouponUsedInOrder(orderInfo, couponInfo.getCouponId())) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.ALREADY_USED_IN_ORDER.getCode(), CouponUnusableReason.ALREADY_USED_IN_ORDER.getMessage()));
        }

        // Both sums are computed once from the order's goods. The threshold sum is used for the
        // amount check here and again for the max-count calculation.
        long goodsActualSubtotal = GoodsUtil.sumGoodsActualSubTotal(orderInfo.getGoodsInfoList());
        long couponThreshold = GoodsUtil.sumCouponThreshold(orderInfo.getGoodsInfoList());

        List<AdditionalFeeInfo> additionalFeeList = orderInfo.getAdditionalFeeList();
        AdditionalFeeInfo originDeliveryFeeInfo = getDeliveryFeeInfo(additionalFeeList);
        // These checks form a chain that adds at most one reason. With no goods, neither the fee
        // nor the threshold is checked. The fee is checked next, and the threshold only when a
        // non-zero delivery fee exists. Unlike checkOnly, only the first delivery fee entry is
        // examined.
        if (CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.GOODS_NOT_SUITABLE.getCode(), CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage()));
        } else if (originDeliveryFeeInfo == null || AdditionalFeeUtils.sumAdditionalFeeActualPrice(Lists.newArrayList(originDeliveryFeeInfo)) == 0) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE.getCode(), CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE.getMessage()));
        } else {
            MatchCouponResult.UnusableReason amountNotSuitableReason = getUnusableReasonWhenCheckThreshold(couponInfo, goodsActualSubtotal, couponThreshold, orderInfo.getCalculateStrategy());
            if (amountNotSuitableReason != null) {
                unusableReasons.add(amountNotSuitableReason);
            }
        }


        // This temporary detail exists only so the conflict check has the coupon and its mode. It
        // is never added to the order.
        CouponDetail couponDetail = new CouponDetail();
        couponDetail.setCouponInfo(couponInfo);
        couponDetail.setDiscountMode(DiscountMode.COUPON.getValue());
        List<AbstractDiscountDetail> conflictDiscountDetails = getConflictDiscountsInOrder(orderInfo, couponDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountDetails)) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode(), buildMessageForCannotUseTogether(conflictDiscountDetails)));
        }

        List<CouponDetail> couponDetails = OrderUtil.listCouponDetails(orderInfo);
        int count = OrderUtil.countCouponByTemplate(couponDetails, couponInfo.getTemplateId());
        // Overlay count and remaining daily quota share one reason code. The quota is checked only
        // when the overlay limit is not yet reached, and a null quota means no daily limit
        // applies.
        if (count >= couponInfo.getOverlayNum()) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(), buildMessageForOverlayNumExceeded(couponInfo.getOverlayNum())));
        } else if (couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <= 0) {
            unusableReasons.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(), buildMessageForRemainingDailyQuotaExceeded(couponInfo.getRemainingDailyQuota())));
        }

        MatchCouponResult matchCouponResult = new MatchCouponResult();

        // The rule calculator is consulted only when no reason was found. Its discount count
        // replaces the initial max usable count of 1.
        if (CollectionUtils.isEmpty(unusableReasons)) {
            // 优惠信息可用完成
            MatchCouponResult.UsableCouponInfo usableCouponInfo = new MatchCouponResult.UsableCouponInfo(couponInfo, 1, Collections.emptyList(), null, null, null, null);
            AbstractRuleCalculator discountCalculator = deliveryFeeCouponCalculator.get(deliveryCouponRule.getDeliveryDiscountType());
            int maxCount = calculateMaxUsableCount(couponInfo, couponThreshold, count);
            // The match result is cast to AdditionalFeeReduceRuleMatchResult whichever rule type
            // is mapped, so both rule calculators must return that class.
            AdditionalFeeReduceRuleMatchResult matchResult = (AdditionalFeeReduceRuleMatchResult) discountCalculator.matchAdditionalFeeRule(orderInfo, deliveryCouponRule.getRule(), Lists.newArrayList(originDeliveryFeeInfo), maxCount);

            if (matchResult.getUnusableReasonList() == null || matchResult.getUnusableReasonList().isEmpty()) {
                usableCouponInfo.setDeliveryReduceRuleMatchResult(matchResult);
                usableCouponInfo.setMaxUsableCount(matchResult.getDiscountCount());
                matchCouponResult.addUsableCouponInfo(usableCouponInfo);
                return matchCouponResult;

            } else {
                // Rule-level reasons are converted to coupon reasons and appended, which turns the
                // coupon unusable below. Null entries are skipped.
                for (UnusableReason unusableReason : matchResult.getUnusableReasonList()) {
                    if (unusableReason != null) {
                        unusableReasons.add(ResultUtils.transferToMatchCouponResultUnusableReason(unusableReason));
                    }
                }
            }
        }

        // Every unusable outcome ends here, carrying all the reasons gathered.
        matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasons));
        return matchCouponResult;
    }


    @Override
    protected MatchCouponResult.UnusableReason getUnusableReasonWhenCheckThreshold(CouponInfo couponInfo, long goodsActualSubtotal, long couponThreshold, CalculateStrategy calculateStrategy) {
        // For delivery coupons only the coupon threshold sum matters. The goods subtotal and
        // calculate strategy are accepted but ignored.
        if (!couponInfo.isAvailableWhenCheckAmountCondition(couponThreshold)) {
            return new MatchCouponResult.UnusableReason(CouponUnusableReason.AMOUNT_NOT_SUITABLE.getCode(), PromotionUnusableReasonUtils.buildMessageForThresholdNotSuitable(couponInfo.getAmountCondition(), couponInfo.getThresholdType()));
        }
        return null;
    }

    private AdditionalFeeInfo getDeliveryFeeInfo(List<AdditionalFeeInfo> additionalFeeList) {
        // This returns the first DELIVERY_FEE entry, or null when there is none. The list itself
        // must be non-null, or the loop throws.
        for (AdditionalFeeInfo additionalFeeInfo : additionalFeeList) {
            if (additionalFeeInfo.getAdditionalFeeType() == AdditionalFeeType.DELIVERY_FEE.getValue()) {
                return additionalFeeInfo;
            }
        }
        return null;
    }

    /**
     * The result is the smallest of three limits: the remaining overlay slots, the daily quota and
     * how many times the threshold fits. For example, with overlayNum 3, count 1 and quota 5,
     * min(2, 5) gives 2. Then with amountCondition 2000 and couponThreshold 4500, integer division
     * gives 2, and min(2, 2) stays 2.
     */
    private int calculateMaxUsableCount(CouponInfo couponInfo, long couponThreshold, int count) {
        int maxCount = 0;
        if (couponInfo.getRemainingDailyQuota() == null) {
            maxCount = couponInfo.getOverlayNum() - count;
        } else {
            maxCount = Math.min(couponInfo.getOverlayNum() - count,
                couponInfo.getRemainingDailyQuota());
        }

        Long goodsActualThreshold = couponInfo.getAmountCondition();
        // A null or non-positive amount condition means no threshold, so the threshold limit is
        // skipped and no division by zero can occur.
        if (goodsActualThreshold != null && goodsActualThreshold > 0) {
            maxCount = Math.min((int)(couponThreshold / goodsActualThreshold), maxCount);
        }
        return maxCount;
    }
}
