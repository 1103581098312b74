/*
 * Static helpers that put an OrderCalculateParam through the order calculator and the coupon
 * matching engine. calculate stamps the check time, hands the engine a deep copy of the order and
 * writes the calculated order back into the same param, so later calls on that param see the new
 * state; calculateOrder adds a check that turns a recorded error discount into a
 * CalculateException. The coupon methods turn CouponSummaryTO objects into CouponInfo lists and
 * match them against the param's current order at the current time. matchCoupons also caps each
 * coupon's daily quota by what is already used. matchCouponWithGoods first builds temporary goods
 * through a located service and blocks for the result. No state is shared between calls except the
 * log tag.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.shoppingcart.logic.goods_pick.IBeforeCouponCreateGoodsService;
import com.sankuai.ng.business.shoppingcart.logic.goods_pick.PickGoodsUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MemberMatchCouponResult;
import com.sankuai.ng.member.verification.biz.impl.exception.CalculateException;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.util.ConvertHelper2;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.MultiGoodsCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 会员算价入口
 */
public class MemberCalculateManager {

    private static final String TAG = "MemberCalculateManager";

    @NonNull
    public static OrderCalculateParam copyParam(@NonNull OrderCalculateParam calculateParam) {
        OrderCalculateParam param = new OrderCalculateParam();
        param.setReduceAmount(calculateParam.getReduceAmount());
        param.setAutoOddmentType(calculateParam.getAutoOddmentType());
        param.setAutoOddmentPayType(calculateParam.getAutoOddmentPayType());
        param.setCheckTime(calculateParam.getCheckTime());
        // Unlike the other fields, the order is passed through deepCopy instead of being assigned
        // directly.
        param.setOrder(calculateParam.getOrder().deepCopy());
        return param;
    }

    /**
     * The call to calculate also replaces calculateParam's order with the calculated one, so the
     * param is updated even when the error check then throws.
     */
    public static Order calculateOrder(@NonNull OrderCalculateParam calculateParam) {
        OrderCalculateResult result = calculate(calculateParam);
        throwOnErrorDiscount(result);
        return result.getOrder();
    }

    /**
     * 如果记录了错误优惠券，就记录到异常DiscountInfo中并抛异常
     */
    private static void throwOnErrorDiscount(OrderCalculateResult calculateResult) {
        // No error discount means the calculation succeeded, so nothing is built or thrown.
        if (calculateResult.getErrorDiscountInfo() == null) {
            return;
        }
        LogHelper.error("MemberError", "应用成功，但是算价失败 ", calculateResult);
        // The failing discount is wrapped as a one-element conflict list in an unsuccessful
        // DiscountApplyResult with the calculated order, so whoever catches CalculateException can
        // read both.
        DiscountApplyResult result = new DiscountApplyResult();
        result.setSuccess(false);
        result.setOrder(calculateResult.getOrder());
        result.setConflictDiscountList(Collections.singletonList(calculateResult.getErrorDiscountInfo()));
        throw new CalculateException(result);
    }

    /**
     * Mutates the given param: check time becomes now, and its order is swapped for the calculated
     * order, which is also returned inside the result.
     */
    public static OrderCalculateResult calculate(@NonNull OrderCalculateParam calculateParam) {
        calculateParam.setCheckTime(new Date(TimeManager2.getInstance().now()));
        Order order = calculateParam.getOrder();
        // The engine receives the instance returned by deepCopy, not the caller's original Order
        // reference.
        calculateParam.setOrder(order.deepCopy());
        OrderCalculateResult calculateResult = CalculateManager.calculate(calculateParam);
        // Writing the result order back lets follow-up calls such as matchCoupons, which read
        // calculateParam.getOrder(), work on the calculated order.
        calculateParam.setOrder(calculateResult.getOrder());
        return calculateResult;
    }

    /**
     * Matches all usable coupons against the param's current order with shared-relation rules,
     * reports the pair to monitoring and logs it; isConflictCoupon is never set here, so it stays
     * false.
     */
    public static MemberMatchCouponResult matchCoupons(MatchReq matchReq, @NonNull OrderCalculateParam orderCalculateParam, List<CouponSummaryTO> couponSummaryTOList) {
        MemberMatchCouponResult resultWrapper = new MemberMatchCouponResult();
        List<CouponInfo> couponInfos = buildCouponInfos(matchReq, couponSummaryTOList);
        MatchCouponParam matchCouponParam = new MatchCouponParam(orderCalculateParam.getOrder(), couponInfos, new Date(TimeManager2.getInstance().now()), 0);
        MatchCouponResult matchCouponResult = DiscountCalculator.getInstance().matchCouponWithSharedRelation(matchCouponParam);
        MemberMonitorHelper.reportMatchCoupon(matchCouponParam, matchCouponResult);
        LogHelper.info(TAG, "matchCoupon : all calculateCouponList = ", couponInfos, "matchCoupon:result === ", matchCouponResult);
        resultWrapper.setMatchCouponResult(matchCouponResult);
        return resultWrapper;
    }

    @NonNull
    public static List<CouponInfo> buildCouponInfos(MatchReq matchReq, @NonNull List<CouponSummaryTO> couponSummaryTOList) {
        // An empty input gives an immutable empty list, so callers must not add to it.
        if (CollectionUtils.isEmpty(couponSummaryTOList)) {
            return Collections.emptyList();
        }

        List<CouponInfo> couponInfos = new ArrayList<>();
        /*
            筛选出可用的优惠券
         */
        for (CouponSummaryTO couponSummary : couponSummaryTOList) {
            if (!CollectionUtils.isEmpty(couponSummary.unusableStatusMsgs)) {
                continue;
            }

            // 优惠券最大使用次数计算
            int paidCount = matchReq.getCouponSummaryTOCount().get(couponSummary.couponSummaryKey);
            final Map<String, Integer> currentUseCoupon = matchReq.getCurrentUseCoupon();
            // dinnerNum is 0 when the current-use map is null or has no entry for this coupon key,
            // otherwise it is the count stored for that key.
            final int dinnerNum = currentUseCoupon == null || !matchReq.getCurrentUseCoupon().containsKey(couponSummary.couponSummaryKey) ? 0 : matchReq.getCurrentUseCoupon().get(couponSummary.couponSummaryKey);
            int maxUseCount = 0;
            // The unlimited marker is passed through unchanged, with no use subtracted from it.
            if (couponSummary.remainingDailyQuota == 9999) {
                // 9999 视为无上限
                maxUseCount = 9999;
            } else if (paidCount + dinnerNum > 0) {
                // Example: quota 5, paidCount 2, dinnerNum 1 gives 2; quota 2 with paidCount 3
                // gives -1, which the next check clamps to 0.
                maxUseCount = couponSummary.remainingDailyQuota - (paidCount + dinnerNum);
                if (maxUseCount < 0) {
                    maxUseCount = 0;
                }
            } else {
                // With no counted use the full remaining quota is kept; quota 0 simply stays 0.
                maxUseCount = couponSummary.remainingDailyQuota;
            }

            CouponInfo couponInfo = ConvertHelper2.convertCoupon(couponSummary);
            // A null from convertCoupon gets no quota but is still added to the list below.
            if (couponInfo != null) {
                couponInfo.setRemainingDailyQuota(maxUseCount);
            }
            couponInfos.add(couponInfo);
        }
        return couponInfos;
    }

    /**
     * 可用优惠券返回
     */
    @NonNull
    public static MatchCouponResult.UsableCouponInfo getUsableCouponInfo(@NonNull OrderCalculateParam orderCalculateParam, CouponSummaryTO couponSummaryTO) {
        if (couponSummaryTO == null) {
            return new MatchCouponResult.UsableCouponInfo();
        }

        List<CouponInfo> calculateCouponList = new ArrayList<>();
        CouponInfo couponInfo2 = ConvertHelper2.convertCoupon(couponSummaryTO);
        calculateCouponList.add(couponInfo2);
        LogHelper.info(TAG, "matchCoupon:calculateCouponList: ", calculateCouponList);
        MatchCouponParam matchCouponParam = new MatchCouponParam(orderCalculateParam.getOrder(), calculateCouponList, new Date(TimeManager2.getInstance().now()), 0);
        MatchCouponResult result = DiscountCalculator.getInstance().matchCouponWithSharedRelation(matchCouponParam);
        LogHelper.info(TAG, "matchCoupon:result === ", result);
        Map<String, MatchCouponResult.UsableCouponInfo> usabInfo = result.getUsableCouponInfoMap();
        if (CollectionUtils.isEmpty(usabInfo)) {
            return new MatchCouponResult.UsableCouponInfo();
        }
        MatchCouponResult.UsableCouponInfo info = usabInfo.get(couponSummaryTO.couponSummaryKey);
        if (info == null) {
            return new MatchCouponResult.UsableCouponInfo();
        }
        return info;
    }

    /**
     * 不可用错误码返回
     */
    public static MatchCouponResult.UnusableCouponInfo getUnusableCouponInfo(@NonNull OrderCalculateParam orderCalculateParam, CouponSummaryTO couponSummaryTO) {

        if (couponSummaryTO == null) {
            return new MatchCouponResult.UnusableCouponInfo();
        }
        List<CouponInfo> calculateCouponList = new ArrayList<>();
        CouponInfo couponInfo2 = ConvertHelper2.convertCoupon(couponSummaryTO);
        calculateCouponList.add(couponInfo2);
        LogHelper.info(TAG, "getUnusableCouponInfo:calculateCouponList: ", calculateCouponList);
        MatchCouponParam matchCouponParam = new MatchCouponParam(orderCalculateParam.getOrder(), calculateCouponList, new Date(TimeManager2.getInstance().now()), 0);
        MatchCouponResult result = DiscountCalculator.getInstance().matchCouponWithSharedRelation(matchCouponParam);
        LogHelper.info(TAG, "getUnusableCouponInfo:result === ", result);
        if (CollectionUtils.isEmpty(result.getUnusableCouponInfoList())) {
            return new MatchCouponResult.UnusableCouponInfo();
        }
        return result.getUnusableCouponInfoList().get(0);
    }

    /**
     * 按照商品匹配优惠券
     */
    public static MatchCouponResult matchCouponWithGoods(OrderCalculateParam orderCalculateParam, CouponSummaryTO couponSummaryTO) {
        // 券绑定的商品类型（10-单菜品券是菜品，20-单套餐券是套餐）
        int goodsType = 0;
        // 券绑定的商品id（单品券就是请求菜品id，套餐券就是请求的套餐id）
        long goodsId = 0L;

        MultiGoodsCouponRuleTO multiGoodsCouponRuleTO = couponSummaryTO.getMultiGoodsCouponRule();
        if (multiGoodsCouponRuleTO != null) {
            if (CollectionUtils.isEmpty(multiGoodsCouponRuleTO.comboIdList)
                    && !CollectionUtils.isEmpty(multiGoodsCouponRuleTO.itemIdList)) {
                // 商品券只绑定菜品时
                goodsType = 10;
                // Only the first bound item id is used; isMatchCouponBeforePay limits accepted
                // coupons to a single id.
                goodsId = multiGoodsCouponRuleTO.itemIdList.get(0);
            } else if (!CollectionUtils.isEmpty(multiGoodsCouponRuleTO.comboIdList)
                    && CollectionUtils.isEmpty(multiGoodsCouponRuleTO.itemIdList)) {
                // 商品券只绑定套餐时
                goodsType = 20;
                goodsId = multiGoodsCouponRuleTO.comboIdList.get(0);
            }
        }

        IBeforeCouponCreateGoodsService beforeCouponCreateGoodsService = ServiceLocator.getService(IBeforeCouponCreateGoodsService.class);
        Observable<MatchCouponResult> matchCouponResultObservable = beforeCouponCreateGoodsService.createBeforeCouponGoods(false,
                PickGoodsUtils.generatePickGoodsRequestForCoupon(goodsId, goodsType), null)
                .map(new Function<IGoods, List<OrderGoods>>() {
                    @Override
                    public List<OrderGoods> apply(@io.reactivex.annotations.NonNull IGoods iGoods) throws Exception {
                        // The picked IGoods is converted into the OrderGoods list that the next
                        // step attaches to the match param.
                        return PickGoodsUtils.convertIGoods2OrderGoods(iGoods);
                    }
                })
                .map(new Function<List<OrderGoods>, MatchCouponResult>() {
                    @Override
                    public MatchCouponResult apply(@io.reactivex.annotations.NonNull List<OrderGoods> orderGoods) throws Exception {
                        if (couponSummaryTO == null) {
                            return new MatchCouponResult();
                        }

                        List<CouponInfo> calculateCouponList = new ArrayList<>();
                        CouponInfo couponInfo2 = ConvertHelper2.convertCoupon(couponSummaryTO);
                        calculateCouponList.add(couponInfo2);
                        LogHelper.info(TAG, "matchCoupon:calculateCouponList: ", calculateCouponList);
                        MatchCouponParam matchCouponParam = new MatchCouponParam(orderCalculateParam.getOrder(), calculateCouponList, new Date(TimeManager2.getInstance().now()), 0);
                        // The built goods go in as the temp goods list next to the order, which is
                        // left unchanged.
                        matchCouponParam.setTempOrderGodsList(orderGoods);
                        // Uses matchCouponPreUse, unlike the other methods here, which call
                        // matchCouponWithSharedRelation.
                        MatchCouponResult result = DiscountCalculator.getInstance().matchCouponPreUse(matchCouponParam);
                        return result;
                    }
                });
        // blockingFirst blocks the calling thread until the first result arrives; if the stream
        // completes without emitting, an empty MatchCouponResult is returned, and a stream error
        // is rethrown here.
        return matchCouponResultObservable.blockingFirst(new MatchCouponResult());
    }

    /**
     * 判断优惠券是否可以用券后调用
     */
    public static boolean isMatchCouponBeforePay(CouponSummaryTO couponSummary) {
        // 计算方式为“指定菜品/套餐兑换”
        if (couponSummary.getCalculateType() != 2) {
            LogHelper.error(TAG, "onMethod = isMatchCouponBeforePay : 不满足菜品券条件");
            return false;
        }
        // 优惠类型为“直接兑换” 21-菜品券
        if (couponSummary.getSubType() != 21) {
            LogHelper.error(TAG, "onMethod = isMatchCouponBeforePay : 不满足直接兑换条件");
            return false;
        }

        MultiGoodsCouponRuleTO multiGoodsCouponRuleTO = couponSummary.getMultiGoodsCouponRule();
        if (multiGoodsCouponRuleTO != null) {
            // 商品范围为“分类”
            if (multiGoodsCouponRuleTO.itemType == 3) {
                LogHelper.error(TAG, "onMethod = isMatchCouponBeforePay : 不满足分类条件");
                return false;
            }

            // 商品券只绑定一个菜品情况
            if (CollectionUtils.isEmpty(multiGoodsCouponRuleTO.comboIdList)
                    && !CollectionUtils.isEmpty(multiGoodsCouponRuleTO.itemIdList)
                    && multiGoodsCouponRuleTO.itemIdList.size() < 2) {
                return true;
            }
            // 商品券只绑定一个套餐情况
            else if (!CollectionUtils.isEmpty(multiGoodsCouponRuleTO.comboIdList)
                    && CollectionUtils.isEmpty(multiGoodsCouponRuleTO.itemIdList)
                    && multiGoodsCouponRuleTO.comboIdList.size() < 2) {
                return true;
            }
            // Reached when the rule binds both items and combos, binds nothing, or binds more than
            // one id of a kind.
            LogHelper.error(TAG, "onMethod = isMatchCouponBeforePay : 不满足只绑定一个菜品的条件");
            return false;
        }
        // A coupon without a multi-goods rule is never accepted.
        return false;
    }

    /**
     * 是否是正餐单据
     */
    public static boolean isDinnerOrder(Order order) {
        // A missing order or base is treated as not dinner rather than failing.
        if (order == null || order.base == null) {
            return false;
        }
        return order.base.businessType == OrderBusinessTypeEnum.DINNER.getType();
    }

    /**
     * Combo ids come first, then item ids, with duplicates kept; a null rule gives an immutable
     * empty list, otherwise a new modifiable list.
     */
    public static List<Long> collectRuleIds(MultiGoodsCouponRuleTO multiGoodsCouponRule) {
        if (multiGoodsCouponRule != null) {
            List<Long> ruleIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(multiGoodsCouponRule.comboIdList)) {
                ruleIds.addAll(multiGoodsCouponRule.comboIdList);
            }
            if (!CollectionUtils.isEmpty(multiGoodsCouponRule.itemIdList)) {
                ruleIds.addAll(multiGoodsCouponRule.itemIdList);
            }
            return ruleIds;
        }
        return Collections.emptyList();
    }
}
