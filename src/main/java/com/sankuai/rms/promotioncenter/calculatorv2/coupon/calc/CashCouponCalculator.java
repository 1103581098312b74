/*
 * Decides whether a cash coupon can be applied to an order, and applies it. matchCoupon gathers
 * every reason a coupon cannot be used; when it finds none, it reports how many of the coupon may
 * be used. checkOnly runs a similar set of checks against oldOrderInfo, but it stops at the first
 * failure and returns null when the coupon fits. calculateOnly then takes the coupon's face value,
 * capped by the price of the suitable goods, off the order total and spreads it over those goods.
 * All three pick suitable goods from the same CashCouponRule scope fields. Under
 * FULL_AMOUNT_STRATEGY, the face value is also checked against the suitable goods amount.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PromotionUnusableReasonUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Holds no state of its own beyond the configuration kept by the parent, which calculateOnly reads
 * to get the CASH_COUPON flag it passes to apportioning.
 */
public class CashCouponCalculator extends AbstractCouponCalculator {

    public CashCouponCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    /**
     * Returns null when the coupon can be applied to oldOrderInfo. Otherwise it returns a
     * ConflictDiscountDetailInfo whose type names the first check that failed. The checks run in a
     * fixed order, so a coupon of the wrong type reports CAMPAIGN_RULE_NOT_MATCH even if it would
     * also fail on time or amount. Usage counts, totals and goods are all read from oldOrderInfo.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo order, OrderInfo oldOrderInfo, AbstractDiscountDetail detail, Date now) {
        // A detail of any other type is reported as a rule mismatch instead of causing a failed
        // cast.
        if (!(detail instanceof CouponDetail)) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        CouponDetail couponDetail = (CouponDetail) detail;
        CouponInfo couponInfo = couponDetail.getCouponInfo();
        // 现金券计算规则不匹配
        if (CouponType.CASH.getValue() != couponInfo.getCalculateType()) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 券码直接与订单冲突
        if (isCouponUsedInOrder(oldOrderInfo, couponInfo.getCouponId())) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        // Runs after the duplicate-code test, so a coupon already in the order reports
        // DIRECT_CONFLICT rather than TIME_NOT_MATCH.
        if (!couponInfo.isAvailableWhenCheckTime(now)) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        // Any discount already in the order that conflicts with this coupon makes it unusable,
        // reported the same way as a repeated coupon code.
        if (CollectionUtils.isNotEmpty(getConflictDiscountsInOrder(oldOrderInfo, (CouponDetail) detail))) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        // Counts coupons of the same template already in the order. With overlayNum 2 and two such
        // coupons present, 2 >= 2 rejects a third. A non-null daily quota of zero or less also
        // rejects it, while a null quota skips the daily check.
        int usageCount = OrderUtil.countCouponByTemplate(OrderUtil.listCouponDetails(oldOrderInfo),
                couponInfo.getTemplateId());
        if ((usageCount >= couponInfo.getOverlayNum())
                || (couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <= 0)) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // The service fee is left out, so an order whose remaining payable amount is only the
        // service fee, for example a total of 500 with a fee of 500, gives 0 here.
        long referencedAmount = oldOrderInfo.getActualTotalPrice() - oldOrderInfo.getServiceFee();
        if (referencedAmount == 0) {
            //全额抵扣订单，不支持使用优惠券
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // 过滤出适用商品列表，然后判断实付金额，存在优惠促销需要扣除对应金额
        CashCouponRule cashCouponRule = couponInfo.getCashCouponRule();
        // Uses the same filter and arguments as calculateOnly, so the goods checked here are the
        // goods the discount is later spread over.
        List<GoodsInfo> suitableGoodsList = getSuitableAndValuableGoodsList(oldOrderInfo.getGoodsInfoList(),
                GoodsLimitScope.valueOf(cashCouponRule.getItemScope()),
                CouponGoodsType.valueOf(cashCouponRule.getItemType()),
                cashCouponRule.getItemIdList(),
                cashCouponRule.getComboIdList());
        if (CollectionUtils.isEmpty(suitableGoodsList)) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // 根据优惠券设置获得参与门槛商品列表，计算对应的商品金额
        long orderThresholdAmount = GoodsUtil.sumCouponThreshold(
                GoodsUtilV2.getThresholdGoodsList(
                        oldOrderInfo.getGoodsInfoList(), suitableGoodsList, Lists.newArrayList(),
                        couponInfo.getThresholdType(), couponInfo.getThresholdConfig()));
        // Sum of the actual subtotals of the suitable goods. When it is 0 there is nothing to
        // discount, so the coupon is rejected even if the threshold goods would qualify.
        long suitableGoodsAmount = GoodsUtil.sumGoodsActualSubTotal(suitableGoodsList);
        if (suitableGoodsAmount == 0) {
            return new ConflictDiscountDetailInfo(detail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // A missing amount condition is passed to the threshold check as 0.
        long remainAmountCondition = couponInfo.getAmountCondition() != null ? couponInfo.getAmountCondition() : 0;
        // 先判断门槛是否满足
        boolean amountSuitable = couponInfo.getCashCouponRule().isAvailableWhenCheckAmountConditionForCashCoupon(
                remainAmountCondition, orderThresholdAmount);
        // 全额抵扣策略下，适用商品金额低于现金券面额时不可用
        boolean wholeOrderGoodsSuitabe = true;
        // Only FULL_AMOUNT_STRATEGY compares the face value with suitableGoodsAmount. Under any
        // other strategy wholeOrderGoodsSuitabe stays true, so a coupon worth more than the goods
        // can still pass, and calculateOnly later caps its discount.
        if (oldOrderInfo.getCalculateStrategy().getCashCouponCalStrategy() ==
                CalculateStrategy.CashCouponCalStrategy.FULL_AMOUNT_STRATEGY) {
            long couponAmount = couponInfo.getCashCouponRule().getValue() != null ?
                    couponInfo.getCashCouponRule().getValue() : 0;
            // 判断现金券面额是否满足
            wholeOrderGoodsSuitabe = couponInfo.getCashCouponRule().isAvailableWhenCheckAmountConditionForCashCoupon(
                    couponAmount, suitableGoodsAmount);
        }
        // Both the threshold check and, where applied, the face-value check must pass. Null tells
        // the caller the coupon is usable.
        if (amountSuitable && wholeOrderGoodsSuitabe) {
            return null;
        }
        return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
    }

    /**
     * Applies a coupon that has already passed checkOnly. The detail must be a CouponDetail and
     * the rule's value must be non-null, or the cast or the unboxing throws. The suitable goods
     * are recomputed from oldOrderInfo, and oldOrderInfo is changed in place.
     */
    @Override
    public void calculateOnly(OrderInfo order, OrderInfo oldOrderInfo, AbstractDiscountDetail detail, List<GoodsInfo> suitableGoodsList) {
        // 将优惠明细加入订单
        CouponDetail couponDetail = (CouponDetail) detail;
        CouponInfo couponInfo = (couponDetail).getCouponInfo();
        CashCouponRule cashCouponRule = couponInfo.getCashCouponRule();
        // 过滤出适用商品列表，然后判断实付金额，存在优惠促销需要扣除对应金额
        List<GoodsInfo> suitableAndFullGoodsList = getSuitableAndValuableGoodsList(oldOrderInfo.getGoodsInfoList(),
                GoodsLimitScope.valueOf(cashCouponRule.getItemScope()),
                CouponGoodsType.valueOf(cashCouponRule.getItemType()),
                cashCouponRule.getItemIdList(),
                cashCouponRule.getComboIdList());
        // 计算实付， 减去本次优惠券优惠金额
        long suitableGoodsAmount = GoodsUtil.sumGoodsActualSubTotal(suitableAndFullGoodsList);
        long usePrice = couponInfo.getCashCouponRule().getValue();
        // Caps the discount at what the suitable goods still cost. A face value of 5000 on goods
        // totalling 3000 gives 3000, so the total never drops by more than those goods are worth.
        long usableAmount = Math.min(usePrice, suitableGoodsAmount);
        couponDetail.setDiscountAmount(usableAmount);
        List<GoodsDetailBean> goodsDetailBeanList = GoodsUtil.transferToGoodsDetailBeanList(suitableAndFullGoodsList);
        couponDetail.setDiscountAffectGoodsList(goodsDetailBeanList);
        // The detail is attached and the total lowered by the same usableAmount that is
        // apportioned next, so the order total and the per-goods shares reflect one amount.
        oldOrderInfo.addDiscountDetail(couponDetail);
        // 更新订单，使用优惠券的金额
        oldOrderInfo.setActualTotalPrice(oldOrderInfo.getActualTotalPrice() - usableAmount);
        // 将优惠金额分摊到商品上
        DiscountApportionResult discountApportionResult = OrderUtil.apportionAndUpdateActualSubTotalNew(oldOrderInfo,
                GoodsUtil.getGoodsNoSetFormGoodsBean(goodsDetailBeanList),
                detail, usableAmount, calculatorConfig.isAttrSupportDiscountForType(GlobalDiscountType.CASH_COUPON));
        couponDetail.setGoodsDiscountAmount(discountApportionResult.getGoodsDiscountDetailList());
        // 更新现金券的门槛分摊
        Set<String> discountGoodsNoSet = GoodsDiscountDetailUtilsV2.getDiscountGoodsNoSet(
                discountApportionResult.getGoodsDiscountDetailList());
        // Threshold consumption is limited to goods that received a share of the discount. Those
        // goods are known only from the apportion result, so this step must run after
        // apportioning.
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(oldOrderInfo, discountGoodsNoSet, couponDetail, usableAmount);
        // 扣除部分拆分
        if (couponInfo.getAmountCondition() != null && couponInfo.getAmountCondition() > usePrice) {
            // When the threshold exceeds the face value, the remainder is consumed as well. A
            // condition of 10000 with a face value of 2000, on goods worth at least 2000, consumes
            // 2000 and then 8000, so one coupon uses up the full 10000 of threshold.
            OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(oldOrderInfo, discountGoodsNoSet, couponDetail,
                    couponInfo.getAmountCondition() - usePrice);
        }
    }

    /**
     * Unlike checkOnly, this collects every reason that applies instead of stopping at the first,
     * and it reads usage from order. The result holds either one usable entry with the maximum
     * count, or one unusable entry listing all reasons.
     */
    @Override
    public MatchCouponResult matchCoupon(OrderInfo order, CouponInfo couponInfo, Date now, ShareRelationMatrix shareRelationMatrix) {
        List<MatchCouponResult.UnusableReason> unusableReasonList = Lists.newArrayList();
        CashCouponRule cashCouponRule = couponInfo.getCashCouponRule();
        // 额度为空，错误数据
        if (cashCouponRule == null || cashCouponRule.getValue() == null) {
            // Returns at once with only COUPON_INFO_ERROR, because the later checks need the
            // rule's scope fields and face value.
            MatchCouponResult matchCouponResult = new MatchCouponResult();
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(),
                    CouponUnusableReason.COUPON_INFO_ERROR.getMessage()));
            matchCouponResult.addUnusableCouponInfo(
                    new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasonList));
            return matchCouponResult;
        }
        // 1.券是否在本订单使用过
        if (isCouponUsedInOrder(order, couponInfo.getCouponId())) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.ALREADY_USED_IN_ORDER.getCode(),
                    CouponUnusableReason.ALREADY_USED_IN_ORDER.getMessage()));
        }
        // 2.适用商品的总金额是否满足满足门槛（订单全场+部分商品），小于现金券面额不可用
        List<GoodsInfo> suitableGoodsList = getSuitableGoodsList(order.getGoodsInfoList(),
                GoodsLimitScope.valueOf(cashCouponRule.getItemScope()),
                CouponGoodsType.valueOf(cashCouponRule.getItemType()),
                cashCouponRule.getItemIdList(),
                cashCouponRule.getComboIdList());
        // Resolves share-group relations between this coupon, the suitable goods and the discounts
        // already on the order. Both maps it returns are looked up below by the entity built from
        // the coupon and the order's share-relation version.
        CheckShareGroupResult result = ConflictUtilsV2.getConflictDetailListOfMatchCoupon(order, couponInfo, suitableGoodsList);
        // 排除被订单已存在使用互斥活动均摊后为0的商品
        List<ShareGroupEntityItem> itemList = result.getOrderCoexistGoodsUniqueResultMap().get(SharedRelationEntity.buildEntityByCouponAndVersion(
                couponInfo, order.getShareRelationVersionFromOrder())
        );
        // Goods listed for this coupon in the coexist map are dropped, so the amounts below cover
        // only the remaining goods.
        if (CollectionUtils.isNotEmpty(itemList)) {
            suitableGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(suitableGoodsList, ShareGroupUtils.getGoodsNoFromShareGroupEntityItemList(itemList));
        }
        // Both sums are taken after that filtering, so removing goods can make the coupon fail
        // with GOODS_NOT_SUITABLE or an amount reason.
        long suitableGoodsAmount = GoodsUtil.sumGoodsActualSubTotal(suitableGoodsList);
        long orderThresholdAmount = GoodsUtil.sumCouponThreshold(
                GoodsUtilV2.getThresholdGoodsList(order.getGoodsInfoList(), suitableGoodsList, Lists.newArrayList(),
                        couponInfo.getThresholdType(), couponInfo.getThresholdConfig()));
        // An empty list skips the threshold check, so at most one goods-related reason is added.
        if (CollectionUtils.isEmpty(suitableGoodsList)) {
            // 不可用理由：没有适用商品
            unusableReasonList.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.GOODS_NOT_SUITABLE.getCode(),
                    CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage()));
        } else {
            // 不可用理由：适用商品金额不满足
            MatchCouponResult.UnusableReason unusableReason = getUnusableReasonWhenCheckThreshold(
                    couponInfo, suitableGoodsAmount, orderThresholdAmount, order.getCalculateStrategy());
            if (unusableReason != null) {
                unusableReasonList.add(unusableReason);
            }
        }
        List<ShareGroupEntityItem> shareGroupEntityItemList = result.getOrderUniqueResultMap().get(
                SharedRelationEntity.buildEntityByCouponAndVersion(
                        couponInfo, order.getShareRelationVersionFromOrder()));
        // A non-empty entry in the unique-result map marks discounts in the order that cannot be
        // used together with this coupon. The message is built from those entries.
        if (CollectionUtils.isNotEmpty(shareGroupEntityItemList)) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode(),
                    buildMessageForCouponCannotUseTogether(shareGroupEntityItemList)));
        }
        // 4.订单中的同类优惠券数量是否已达上限
        int usageCount = OrderUtil.countCouponByTemplate(OrderUtil.listCouponDetails(order),
                couponInfo.getTemplateId());
        // At most one quota reason is added: the per-order overlay limit is checked first, and the
        // daily quota only when that limit is not yet reached.
        if (usageCount >= couponInfo.getOverlayNum()) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(),
                    buildMessageForOverlayNumExceeded(couponInfo.getOverlayNum())));
        } else if (couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <= 0) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(),
                    buildMessageForRemainingDailyQuotaExceeded(couponInfo.getRemainingDailyQuota())));
        }
        MatchCouponResult matchCouponResult = new MatchCouponResult();
        // 5.若没有不可用理由，则说明优惠券可用，根据券的规则算出可用张数
        if (CollectionUtils.isEmpty(unusableReasonList)) {
            // usageCount is passed on, so coupons of the same template already in the order reduce
            // the count still allowed.
            int maxUseNum = calculateMaxUsableCount(couponInfo, suitableGoodsAmount, orderThresholdAmount, usageCount,
                    order.getCalculateStrategy().getCashCouponCalStrategy());
            matchCouponResult.addUsableCouponInfo(new MatchCouponResult.UsableCouponInfo(
                    couponInfo, maxUseNum, Collections.emptyList(), null, null,
                    null, null));
            return matchCouponResult;
        }
        // 若有不可用理由，则说明优惠券不可用
        matchCouponResult.addUnusableCouponInfo(
                new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasonList));
        return matchCouponResult;
    }

    /**
     * 计算最大可用张数
     */
    private int calculateMaxUsableCount(CouponInfo couponInfo, long suitableGoodsAmount,
                                        long orderThresholdAmount, int usageCount, CalculateStrategy.CashCouponCalStrategy calStrategy) {
        // Takes the smallest of three limits: how many face values the suitable goods cover, how
        // many times the condition fits into orderThresholdAmount, and the remaining per-order and
        // daily quota. Example under FULL_AMOUNT_STRATEGY: goods of 25000 with a face value of
        // 10000 give 2. A threshold of 30000 with a condition of 10000 gives 3. overlayNum 5 with
        // one used gives 4, and a daily quota of 3 caps that at 3. The result is 2.
        Long amountCondition = couponInfo.getAmountCondition();
        long couponAmount = couponInfo.getCashCouponRule().getValue() == null ? 0 : couponInfo.getCashCouponRule().getValue();
        // FULL_AMOUNT_STRATEGY uses plain integer division, counting only face values fully
        // covered by the goods (25000 / 10000 = 2). Other strategies use
        // CalculateUtils.ceilingDivide instead.
        int maxAmountUsedNum = (int) ((CalculateStrategy.CashCouponCalStrategy.FULL_AMOUNT_STRATEGY == calStrategy)
                ? suitableGoodsAmount / couponAmount
                : CalculateUtils.ceilingDivide(suitableGoodsAmount, couponAmount));
        int maxConditionUseNum = maxAmountUsedNum;
        // A null or non-positive condition leaves the threshold out of the limit.
        if (amountCondition != null && amountCondition > 0) {
            maxConditionUseNum = Math.min(maxAmountUsedNum,
                    (int) (orderThresholdAmount / amountCondition));
        }
        // A null daily quota means only the per-order overlay limit applies.
        int maxUsableCount = couponInfo.getRemainingDailyQuota() == null ?
                couponInfo.getOverlayNum() - usageCount :
                Math.min(couponInfo.getOverlayNum() - usageCount, couponInfo.getRemainingDailyQuota());
        return Math.min(maxConditionUseNum, maxUsableCount);
    }

    /**
     * Builds pairs of goods number and count, skipping goods whose actual price is 0 and combo
     * goods flagged as the combo's main dish. An empty input gives an immutable empty list.
     */
    private List<GoodsDetailBean> listGoodsNotFree(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyList();
        }
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.getActualPrice() == 0 || (goodsInfo.isCombo() && goodsInfo.isComboItemMainDish())) {
                continue;
            }
            goodsDetailBeanList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
        }
        return goodsDetailBeanList;
    }

    /**
     * Returns the first failing amount rule as an unusable reason, or null when the amounts fit.
     * matchCoupon calls it only when the goods list is not empty.
     */
    @Override
    protected MatchCouponResult.UnusableReason getUnusableReasonWhenCheckThreshold(CouponInfo couponInfo,
                                                                                   long suitableGoodsAmount, long
                                                                                           orderThresholdAmount, CalculateStrategy calStrategy) {
        CashCouponRule couponRule = couponInfo.getCashCouponRule();
        // Checked first, so goods with a zero amount report SUITABLE_GOODS_AMOUNT_ZERO rather than
        // an amount failure.
        if (suitableGoodsAmount == 0) {
            return new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO.getCode(),
                    CouponUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO.getMessage());
        }
        // A missing condition and a missing face value both fall back to 0.
        long amountCondition = couponInfo.getAmountCondition() != null ?
                couponInfo.getAmountCondition() :
                0;
        long couponAmount = couponInfo.getCashCouponRule().getValue() != null ?
                couponInfo.getCashCouponRule().getValue() :
                0;
        // 全额抵扣策略下，判断现金券面额与适用商品金额
        boolean wholeOrderGoodsSuitabe = true;
        if (calStrategy.getCashCouponCalStrategy() == CalculateStrategy.CashCouponCalStrategy.FULL_AMOUNT_STRATEGY) {
            wholeOrderGoodsSuitabe = couponRule.isAvailableWhenCheckAmountConditionForCashCoupon(
                    couponAmount, suitableGoodsAmount);
        }
        // The face-value failure takes priority. Its message is built from couponAmount, while the
        // threshold failure below uses amountCondition.
        if (!wholeOrderGoodsSuitabe) {
            return new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.AMOUNT_NOT_SUITABLE.getCode(),
                    PromotionUnusableReasonUtils.buildMessageForThresholdNotSuitable(
                            couponAmount, couponInfo.getThresholdType()));
        }

        // Threshold test on the threshold goods amount. It is reached only when the face-value
        // check passed or was not applied.
        if (!couponRule.isAvailableWhenCheckAmountConditionForCashCoupon(amountCondition, orderThresholdAmount)
                || !wholeOrderGoodsSuitabe) {
            return new MatchCouponResult.UnusableReason(
                    CouponUnusableReason.AMOUNT_NOT_SUITABLE.getCode(),
                    PromotionUnusableReasonUtils.buildMessageForThresholdNotSuitable(
                            amountCondition, couponInfo.getThresholdType()));
        }
        return null;
    }
}
