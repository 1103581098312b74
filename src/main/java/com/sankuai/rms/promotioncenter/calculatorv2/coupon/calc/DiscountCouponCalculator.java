/*
 * Decides whether a discount-rate coupon can apply to an order, and applies it. matchCoupon
 * gathers every reason a coupon is unusable into one list, while checkOnly runs a similar chain on
 * a coupon already placed as a detail and stops at the first failure. calculateOnly computes the
 * discount, caps it, subtracts it from the order total and spreads both the discount and the
 * coupon threshold over goods. Each stage selects goods through its own scope logic or through a
 * rule calculator looked up by rule type. It then drops goods marked by the share-group check
 * before summing amounts.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.PromotionLimitHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AbstractRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.GoodsPackageSingleDiscountRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsPackageSingleDiscountRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CouponUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 折扣优惠计算器
 */
public class DiscountCouponCalculator extends AbstractCouponCalculator {

    /**
     * Shared instance built with the global CalculatorConfig. The static map below is filled once
     * at class load and is only read afterwards.
     */
    public static final DiscountCouponCalculator INSTANCE = new DiscountCouponCalculator(CalculatorConfig.INSTANCE);
    /**
     * Maps a rule type value to the calculator that handles it. DISCOUNT_ALL_GOODS is stored with
     * a null value, so looking it up returns null, just as looking up an unlisted type does. Every
     * null result sends the caller down the in-class scope path instead of a rule calculator.
     */
    private static final Map<Integer, AbstractRuleCalculator> discountCouponRuleCalculatorMap = new HashMap<>();

    static {
        discountCouponRuleCalculatorMap.put(DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue(), null);
        // The goods-package single discount type hands goods selection, matching, checking and
        // calculation to its own rule calculator.
        discountCouponRuleCalculatorMap.put(DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue(), new GoodsPackageSingleDiscountRuleCalculator(CalculatorConfig.INSTANCE));
    }

    public DiscountCouponCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    @Override
    public MatchCouponResult matchCoupon(OrderInfo actualOrderInfo, CouponInfo couponInfo, Date checkTime, ShareRelationMatrix shareRelationMatrix) {
        //初始化优惠券使用规则
        couponInfo.setOverlayNum(1);
        // The coupon passed in is changed here: its overlay count is forced to 1 and overlay is
        // switched off. The template count check further down reads that 1.
        couponInfo.setOverlay(false);
        // Reasons are collected rather than returned at once, so the caller sees every failed
        // condition together. Only a missing rule or discount value exits early.
        List<MatchCouponResult.UnusableReason> unusableReasonList = Lists.newArrayList();

        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();
        //优惠券引用实体缺失直接返回
        if (discountCouponRule == null || discountCouponRule.getDiscountOfCurrentRule() == null) {
            // Without a rule or a discount value nothing below can be computed, so the coupon is
            // reported unusable with a single info-error reason.
            MatchCouponResult matchCouponResult = new MatchCouponResult();
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(), CouponUnusableReason.COUPON_INFO_ERROR.getMessage()));
            matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasonList));
            return matchCouponResult;
        }

        //检查订单是否使用了该优惠券
        if (isCouponUsedInOrder(actualOrderInfo,couponInfo.getCouponId())){
            // A coupon id already in the order adds a reason but does not stop the remaining
            // checks.
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.ALREADY_USED_IN_ORDER.getCode(), CouponUnusableReason.ALREADY_USED_IN_ORDER.getMessage()));
        }
        //折扣优惠券规则计算工具类
        AbstractRuleCalculator discountCouponRuleCalculator = discountCouponRuleCalculatorMap.get(discountCouponRule.getDiscountCouponRuleType());

        // 获取当前优惠券作用的商品
        List<GoodsInfo> suitableGoodsInfoList;
        // A null calculator (all-goods type or any unlisted type) selects goods from item scope,
        // item type, item ids and combo ids. Otherwise the rule calculator selects goods from its
        // own rule.
        if (discountCouponRuleCalculator == null) {
            suitableGoodsInfoList = getSuitableGoodsList(actualOrderInfo.getGoodsInfoList(),
                    GoodsLimitScope.valueOf(discountCouponRule.getItemScope()),
                    CouponGoodsType.valueOf(discountCouponRule.getItemType()),
                    discountCouponRule.getItemIdList(),
                    discountCouponRule.getComboIdList());
        } else {
            suitableGoodsInfoList = discountCouponRuleCalculator.getSuitableGoodsList(actualOrderInfo.getGoodsInfoList(), discountCouponRule.getRule());
        }

        //品类共享不可用判断
        CheckShareGroupResult conflictDetailListOfMatchCoupon = ConflictUtilsV2.getConflictDetailListOfMatchCoupon(actualOrderInfo, couponInfo, suitableGoodsInfoList);

        // Items in the coexist-goods map for this coupon and share-relation version yield goods
        // numbers that are filtered out of the suitable list. The coupon itself stays in play for
        // the remaining goods.
        List<ShareGroupEntityItem> shareGroupEntityItemList1 = conflictDetailListOfMatchCoupon.getOrderCoexistGoodsUniqueResultMap().get(SharedRelationEntity.buildEntityByCouponAndVersion(couponInfo, actualOrderInfo.getShareRelationVersionFromOrder()));
        if (CollectionUtils.isNotEmpty(shareGroupEntityItemList1)) {
            Set<String> filterGoodsNoList = ShareGroupUtils.getGoodsNoFromShareGroupEntityItemList(shareGroupEntityItemList1);
            //对冲商品
            suitableGoodsInfoList = GoodsUtil.filterOffGoodsInfoByGoodsNo(suitableGoodsInfoList, filterGoodsNoList);
        }

        // Threshold checks run only when some goods remain. With none left, goods-not-suitable is
        // the reason and the threshold is never evaluated.
        if (CollectionUtils.isEmpty(suitableGoodsInfoList)) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.GOODS_NOT_SUITABLE.getCode(), CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage()));
        }else{
            List<GoodsInfo> thresholdGoodsInfoList = GoodsUtilV2.getThresholdGoodsList(actualOrderInfo.getGoodsInfoList(), suitableGoodsInfoList,
                    Lists.newArrayList(), couponInfo.getThresholdType(), couponInfo.getThresholdConfig());

            // The threshold is judged from two sums: the actual subtotal of the suitable goods,
            // and the coupon-threshold sum of threshold goods derived from the whole order and the
            // suitable list. The order's calculate strategy is passed along too.
            MatchCouponResult.UnusableReason unusableReason = getUnusableReasonWhenCheckThreshold(couponInfo, GoodsUtil.sumGoodsActualSubTotal(suitableGoodsInfoList), GoodsUtil.sumCouponThreshold(thresholdGoodsInfoList), actualOrderInfo.getCalculateStrategy());
            if (unusableReason != null) {
                unusableReasonList.add(unusableReason);
            }
        }


        // 品类共享可用判断
        List<ShareGroupEntityItem> shareGroupEntityItemList2 = conflictDetailListOfMatchCoupon.getOrderUniqueResultMap().get(SharedRelationEntity.buildEntityByCouponAndVersion(couponInfo, actualOrderInfo.getShareRelationVersionFromOrder()));

        // Items in the order-unique map make the whole coupon unusable, with a message built from
        // those items, instead of only removing goods.
        if (CollectionUtils.isNotEmpty(shareGroupEntityItemList2)) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode(), buildMessageForCouponCannotUseTogether(shareGroupEntityItemList2)));
        }

        //判断是否超过使用张数
        if (OrderUtil.countCouponByTemplate(OrderUtil.listCouponDetails(actualOrderInfo),couponInfo.getTemplateId()) >= couponInfo.getOverlayNum()) {
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(), buildMessageForOverlayNumExceeded(couponInfo.getOverlayNum())));
        }else if(couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <=0){
            //判断是否超过当天剩余配额
            unusableReasonList.add(new MatchCouponResult.UnusableReason(CouponUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(), buildMessageForRemainingDailyQuotaExceeded(couponInfo.getRemainingDailyQuota())));
        }

        MatchCouponResult matchCouponResult = new MatchCouponResult();

        // The rule calculator's matchRule is consulted only after every earlier check passed. Its
        // reasons are appended and the coupon then falls through to the unusable result at the
        // end.
        if (CollectionUtils.isEmpty(unusableReasonList)) {
            // Usable with a count of 1 and no extra details. A package match result is attached
            // below only for that rule type.
            MatchCouponResult.UsableCouponInfo usableCouponInfo = new MatchCouponResult.UsableCouponInfo(couponInfo, 1, Collections.emptyList(), null, null, null, null);
            //判断是否满足折扣规则
            if (discountCouponRuleCalculator == null) {
                matchCouponResult.addUsableCouponInfo(usableCouponInfo);
                return matchCouponResult;
            } else {
                AbstractRuleMatchResult abstractRuleMatchResult = discountCouponRuleCalculator
                		.matchRule(actualOrderInfo, discountCouponRule.getRule(), suitableGoodsInfoList, null);
                if (abstractRuleMatchResult.getUnusableReasonList() == null || abstractRuleMatchResult.getUnusableReasonList().isEmpty()) {
                    // Only the goods-package type has its match result cast and stored on the
                    // usable info. Other rule types add the usable info without it.
                    if (discountCouponRule.getDiscountCouponRuleType().intValue() == DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue()) {
                        usableCouponInfo.setGoodsPackageSingleDiscountRuleMatchResult((GoodsPackageSingleDiscountRuleMatchResult) abstractRuleMatchResult);
                    }
                    matchCouponResult.addUsableCouponInfo(usableCouponInfo);
                    return matchCouponResult;
                } else {
                    // Null reasons from the rule calculator are skipped, and the rest are
                    // converted to coupon reasons.
                    for (UnusableReason unusableReason : abstractRuleMatchResult.getUnusableReasonList()) {
                        if (unusableReason != null) {
                            unusableReasonList.add(ResultUtils.transferToMatchCouponResultUnusableReason(unusableReason));
                        }
                    }
                }
            }
        }
        //不可用优惠券
        matchCouponResult.addUnusableCouponInfo(new MatchCouponResult.UnusableCouponInfo(couponInfo, unusableReasonList));
        return matchCouponResult;
    }

    /**
     * Checks a coupon detail in a fixed order and returns at the first failure. The order is:
     * detail class, calculate type, duplicate use, time, share groups, template count, daily
     * quota, fully discounted order, remaining goods, side amount, threshold, then the rule
     * calculator. With no rule calculator, reaching the end returns null.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo checkOrderInfo, OrderInfo actualOrderInfo, AbstractDiscountDetail abstractDiscountDetail, Date checkTime) {
        //优惠明细类型和优惠类型不匹配直接返回
        if (!(abstractDiscountDetail instanceof CouponDetail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        CouponDetail discountCouponDetail = (CouponDetail) abstractDiscountDetail;
        CouponInfo couponInfo = discountCouponDetail.getCouponInfo();
        //优惠券计算类型不是折扣直接返回
        if (CouponType.DISCOUNT.getValue() != couponInfo.getCalculateType()) {
            // Only coupons whose calculate type equals the discount type are handled here. Any
            // other type is a rule mismatch.
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        
        //校验是否已经在订单中使用过该优惠券
        if (isCouponUsedInOrder(actualOrderInfo,discountCouponDetail.getCouponInfo().getCouponId())) {
            // Duplicate use ends the check here as a direct conflict rather than becoming one
            // listed reason.
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        //校验优惠券使用时间
        if (!couponInfo.isAvailableWhenCheckTime(checkTime)) {
            // Availability at checkTime is judged by the coupon itself, and checkTime is used
            // nowhere else in this method.
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        
        // 折扣优惠券规则计算工具类
        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();
        AbstractRuleCalculator discountCouponRuleCalculator = discountCouponRuleCalculatorMap.get(discountCouponRule.getDiscountCouponRuleType());

        // 获取当前优惠券作用的商品
        List<GoodsInfo> suitableGoodsInfoList;
        // Unlike matchCoupon, the scope path here uses getSuitableAndValuableGoodsList, the same
        // selection that calculateOnly uses.
        if (discountCouponRuleCalculator == null) {
            suitableGoodsInfoList = getSuitableAndValuableGoodsList(actualOrderInfo.getGoodsInfoList(),
                    GoodsLimitScope.valueOf(discountCouponRule.getItemScope()),
                    CouponGoodsType.valueOf(discountCouponRule.getItemType()),
                    discountCouponRule.getItemIdList(),
                    discountCouponRule.getComboIdList());
        } else {
            suitableGoodsInfoList = discountCouponRuleCalculator.getSuitableGoodsList(actualOrderInfo.getGoodsInfoList(), discountCouponRule.getRule());
        }
        //品类共享不可用判断
        CheckShareGroupResult conflictDetailListOfMatchCoupon = ConflictUtilsV2.getConflictDetailListOfMatchCoupon(actualOrderInfo, couponInfo, suitableGoodsInfoList);
        // The order-unique share-group result is checked before the coexist filter, and any item
        // makes the coupon a direct conflict.
        List<ShareGroupEntityItem> shareGroupEntityItemList = conflictDetailListOfMatchCoupon.getOrderUniqueResultMap().get(SharedRelationEntity.buildEntityByCouponAndVersion(couponInfo, actualOrderInfo.getShareRelationVersionFromOrder()));

        //校验优惠券
        if (CollectionUtils.isNotEmpty(shareGroupEntityItemList)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        //判断是否超过使用张数
        if (OrderUtil.countCouponByTemplate(OrderUtil.listCouponDetails(actualOrderInfo), couponInfo.getTemplateId()) >= couponInfo.getOverlayNum()) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        //判断是否超过当天剩余配额
        if(couponInfo.getRemainingDailyQuota() != null && couponInfo.getRemainingDailyQuota() <=0){
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        //已经完全优惠无法继续叠加
        if ((actualOrderInfo.getActualTotalPrice() - actualOrderInfo.getServiceFee()) == 0) {
            // Only the service fee is left to pay, so the order counts as fully discounted. For
            // example, a total of 800 with a fee of 800 gives 0 and the check fails.
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // The coexist filter runs only after the condition checks above. If it empties the goods
        // list, that counts as a condition failure.
        List<ShareGroupEntityItem> shareGroupEntityItemList2 = conflictDetailListOfMatchCoupon.getOrderCoexistGoodsUniqueResultMap().get(SharedRelationEntity.buildEntityByCouponAndVersion(couponInfo, actualOrderInfo.getShareRelationVersionFromOrder()));

        if (CollectionUtils.isNotEmpty(shareGroupEntityItemList2)) {
            Set<String> filterGoodsNoList = ShareGroupUtils.getGoodsNoFromShareGroupEntityItemList(shareGroupEntityItemList2);
            //对冲商品
            suitableGoodsInfoList = GoodsUtil.filterOffGoodsInfoByGoodsNo(suitableGoodsInfoList, filterGoodsNoList);
        }

        if (CollectionUtils.isEmpty(suitableGoodsInfoList)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        ThresholdConfig thresholdConfig = couponInfo.getThresholdConfig();
        // A missing config is replaced by a default one, so getThresholdGoodsList always receives
        // an object here.
        if (thresholdConfig == null) {
            thresholdConfig = new ThresholdConfig();
        }

        //优惠范围内门槛商品
        List<GoodsInfo> thresholdGoodsInfoList = GoodsUtilV2.getThresholdGoodsList(actualOrderInfo.getGoodsInfoList(), suitableGoodsInfoList, Lists.newArrayList(), couponInfo.getThresholdType(), thresholdConfig);
        long sumCouponThreshold = GoodsUtil.sumCouponThreshold(thresholdGoodsInfoList);


        // filterSide narrows the suitable goods by the coupon's settings. If those goods have an
        // actual subtotal of 0 there is nothing to discount, so the check fails before the
        // threshold is tested.
        List<GoodsInfo> sideGoodsInfoList = CouponUtils.filterSide(suitableGoodsInfoList, couponInfo);
        long sideTotalAmount = GoodsUtil.sumGoodsActualSubTotal(sideGoodsInfoList);
        if(sideTotalAmount == 0L){
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        

        // 判断门槛
        if (!couponInfo.isAvailableWhenCheckAmountCondition(sumCouponThreshold)) {
            // The threshold sum comes from threshold goods within the coupon's range, not from the
            // order total.
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        if (discountCouponRuleCalculator != null) {
            // Rule-type coupons take their final verdict from the rule calculator's checkRule.
            return discountCouponRuleCalculator.checkRule(actualOrderInfo, discountCouponRule.getRule(), discountCouponDetail);
        }

        return null;
    }

    /**
     * Applies the coupon to actualOrderInfo in place. It computes the discount and the affected
     * goods, caps the amount, adds the detail and lowers the order total, then apportions the
     * amount and the coupon threshold over goods. The cast below requires a CouponDetail, which
     * checkOnly tests for.
     */
    @Override
    public void calculateOnly(OrderInfo checkOrderInfo, OrderInfo actualOrderInfo, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> finalSuitableGoodsInfoList) {
        CouponDetail discountCouponDetail = (CouponDetail) abstractDiscountDetail;
        CouponInfo couponInfo = discountCouponDetail.getCouponInfo();

        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();

        AbstractRuleCalculator discountCouponRuleCalculator = discountCouponRuleCalculatorMap.get(discountCouponRule.getDiscountCouponRuleType());
        if (discountCouponRuleCalculator == null) {
            //处理商品范围
            List<GoodsInfo> suitableGoodsInfoList = getSuitableAndValuableGoodsList(actualOrderInfo.getGoodsInfoList(),
                    GoodsLimitScope.valueOf(discountCouponRule.getItemScope()),
                    CouponGoodsType.valueOf(discountCouponRule.getItemType()),
                    discountCouponRule.getItemIdList(),
                    discountCouponRule.getComboIdList());

            // Applies the same coexist share-group filter as the other two methods before any
            // amount is summed.
            List<ShareGroupEntityItem> shareGroupEntityItemList2 = ConflictUtilsV2.getConflictDetailListOfMatchCoupon(actualOrderInfo, couponInfo, suitableGoodsInfoList)
                    .getOrderCoexistGoodsUniqueResultMap().get(SharedRelationEntity.buildEntityByCouponAndVersion(couponInfo, actualOrderInfo.getShareRelationVersionFromOrder()));

            if (CollectionUtils.isNotEmpty(shareGroupEntityItemList2)) {
                Set<String> filterGoodsNoList = ShareGroupUtils.getGoodsNoFromShareGroupEntityItemList(shareGroupEntityItemList2);
                //对冲商品
                suitableGoodsInfoList = GoodsUtil.filterOffGoodsInfoByGoodsNo(suitableGoodsInfoList, filterGoodsNoList);
            }
            List<GoodsInfo> sideGoodsInfoList = CouponUtils.filterSide(suitableGoodsInfoList, couponInfo);

            //处理金额
            long saleTotalPrice = GoodsUtil.sumGoodsActualSubTotal(sideGoodsInfoList);
            //当前优惠券的优惠金额=原销售总额-折扣后的总额
            long calcTotalPrice = saleTotalPrice - CalculateUtils.calcDiscountPriceWithRound(saleTotalPrice , discountCouponRule.getDiscount());
            // Example: if the side goods sum to 10000 and the rounded discounted price comes back
            // as 8500, the coupon is worth 1500. The cap below overwrites this provisional value.
            discountCouponDetail.setDiscountAmount(calcTotalPrice);

            //设置针对的商品
            discountCouponDetail.setDiscountAffectGoodsList(GoodsUtil.transferToGoodsDetailBeanList(sideGoodsInfoList));
        } else {
            //折扣商品和不参与优惠叠加的商品
            discountCouponRuleCalculator.calculateRule(actualOrderInfo, discountCouponRule.getRule(), discountCouponDetail, couponInfo.getSideSupportDiscount(), couponInfo.getPackingBoxSupportDiscount());

            // The detail's discount goods list is read after calculateRule has run. Side goods
            // chosen by getGoodsSide from the side and packing-box flags are appended, so both
            // count as affected goods.
            List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>();
            goodsDetailBeanList.addAll(discountCouponDetail.getDiscountCouponDiscountGoodsList());
            goodsDetailBeanList.addAll(GoodsUtil.getGoodsSide(actualOrderInfo.getGoodsInfoList(), goodsDetailBeanList,couponInfo.getSideSupportDiscount(), couponInfo.getPackingBoxSupportDiscount()));

            discountCouponDetail.setDiscountAffectGoodsList(goodsDetailBeanList);
        }

        // 封顶优惠金额,并且把该优惠的结算总额更新
        long discountAmount = PromotionLimitHandler.getInstance().calPromotionLimitForDetail(abstractDiscountDetail, couponInfo.getUpperAmount());
        // The limit handler returns the amount limited by the coupon's upper amount. It is written
        // back before the detail is added, so the order total drops by the capped value.
        discountCouponDetail.setDiscountAmount(discountAmount);

        //添加到当前优惠明细，并更改当前订单结算总额
        actualOrderInfo.addDiscountDetail(discountCouponDetail);
        // Example: a total of 12000 with a capped discount of 1500 leaves 10500.
        actualOrderInfo.setActualTotalPrice(actualOrderInfo.getActualTotalPrice() - discountAmount);

        //商品分摊订单优惠金额，计算商品明细中商品的结算
        List<GoodsDetailBean> discountGoodsInfoList = discountCouponDetail.getDiscountAffectGoodsList();
        // Apportioning uses goods numbers from the affected list, so only those goods share the
        // discount.
        Set<String> discountGoodsNoSet = GoodsUtil.getGoodsNoSetFormGoodsBean(discountGoodsInfoList);

        // The attribute-discount flag for discount coupons comes from calculatorConfig. The
        // per-goods discount details returned are stored on the coupon detail.
        discountCouponDetail.setGoodsDiscountAmount(OrderUtil.apportionAndUpdateActualSubTotalNew(actualOrderInfo, discountGoodsNoSet, abstractDiscountDetail, discountAmount, calculatorConfig.isAttrSupportDiscountForType(GlobalDiscountType.DISCOUNT_COUPON)).getGoodsDiscountDetailList());

        //商品分摊优惠券门槛
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(actualOrderInfo, discountGoodsNoSet, discountCouponDetail, discountAmount);


        // With no amount condition, or a discount already at or above it, nothing more is
        // apportioned. Otherwise, for example, a condition of 5000 and a discount of 1500 leave
        // 3500 to spread over goods.
        if (couponInfo.getAmountCondition() == null || couponInfo.getAmountCondition() <= discountAmount) {
            return;
        }

        Set<String> goodsNoList;
        // The scope path reuses the affected goods numbers. The rule path asks the calculator
        // again for suitable goods, without the share-group filter used above.
        if (discountCouponRuleCalculator == null) {
            goodsNoList = GoodsUtil.getGoodsNoSetFormGoodsBean(discountGoodsInfoList);
        } else {
            List<GoodsInfo> suitableGoodsInfoList = discountCouponRuleCalculator.getSuitableGoodsList(actualOrderInfo.getGoodsInfoList(), discountCouponRule.getRule());
            goodsNoList = GoodsUtil.getGoodsNoSetFormGoodsInfo(suitableGoodsInfoList);
        }
        //折扣金额小于门槛的情况下，商品需要分摊门槛剩余的金额
        long needToSolveThresholdAmount = couponInfo.getAmountCondition() - discountAmount;
        

        // This second call runs after the first one apportioned the discount itself, so these
        // goods take both the discount and the remaining threshold.
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(actualOrderInfo, goodsNoList, discountCouponDetail, needToSolveThresholdAmount);
    }
}
