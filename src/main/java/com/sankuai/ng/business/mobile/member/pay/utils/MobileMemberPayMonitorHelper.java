/*
 * Turns member-payment events into calls on MemberMonitorHelper. The events cover voucher and
 * equity verification, equity calculation, the pre-pay trial, settlement, campaign match and
 * apply, and coupon apply and cancel. Most methods first check the inputs they read. If one is
 * missing, they log an error under TAG and return without reporting. Otherwise they copy selected
 * request fields into a HashMap under the KEY_ constants and pass it on with the order id or
 * Order. A few methods forward their arguments unchanged. The class keeps no state beyond these
 * constant keys, so calls can come in any order.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.member.MemberMonitorHelper;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileMemberPayMonitorHelper {
    /**
     * Log tag for every guard that drops a report in this class.
     */
    private static final String TAG = "MobileMemberMonitorHelper";

    /**
     * 添加参数discountList
     */
    private static final String KEY_DISCOUNT_LIST = "discountList";

    /**
     * 添加参数payList
     */
    private static final String KEY_PAY_LIST = "payList";

    /**
     * 添加参数couponList
     */
    private static final String KEY_COUPON_LIST = "couponList";

    /**
     * 添加参数hasSplitGoods
     */
    private static final String KEY_HAS_SPLIT_GOODS = "hasSplitGoods";

    /**
     * 添加参数pointsPayRuleId
     */
    private static final String KEY_POINTS_PAY_RULE_ID = "pointsPayRuleId";

    /**
     * 添加参数orderVersion
     */
    private static final String KEY_ORDER_VERSION = "orderVersion";

    /**
     * 添加参数tradeNos
     */
    private static final String KEY_TRADE_NOS = "tradeNos";

    /**
     * 验券/验权益开始（支付时）
     *
     * @param request
     * @param discountList
     * @param couponIds
     */
    public static void verifyMemberModelBegin2(VipPrePayReq request, List<VipDiscountItem> discountList,
                                               List<Long> couponIds) {
        // The order is required because its orderId keys the report. discountList is not checked.
        if (request == null || request.getOrder() == null) {
            LogHelper.error(TAG, "verifyMemberModelBegin() called with: VipPrePayReq = [" + request + "]");
            return;
        }
        // HashMap accepts null values, so a null discountList or payList is sent as a null entry
        // rather than left out.
        HashMap<String, Object> verifyTranceParams = new HashMap<>();
        verifyTranceParams.put(KEY_DISCOUNT_LIST, discountList);
        verifyTranceParams.put(KEY_PAY_LIST, request.payList);
        verifyTranceParams.put(KEY_COUPON_LIST, request.couponList);
        verifyTranceParams.put(KEY_HAS_SPLIT_GOODS, request.isHasSplitGoods());
        verifyTranceParams.put(KEY_POINTS_PAY_RULE_ID, request.getPointsPayRuleId());
        MemberMonitorHelper.verifyMemberModelBegin(request.order.orderId, verifyTranceParams);
    }

    /**
     * 验券/验权益成功（支付时）
     *
     * @param request
     * @param discountList
     * @param couponIds
     */
    public static void verifyMemberModelSuccess2(VipPrePayReq request, List<VipDiscountItem> discountList,
                                                 List<Long> couponIds, Integer orderVersion) {
        if (request == null || request.getOrder() == null) {
            LogHelper.error(TAG, "verifyMemberModelSuccess() called with: VipPrePayReq = [" + request + "]");
            return;
        }
        HashMap<String, Object> verifyResultParams = new HashMap<>();
        verifyResultParams.put(KEY_DISCOUNT_LIST, discountList);
        verifyResultParams.put(KEY_PAY_LIST, request.payList);
        verifyResultParams.put(KEY_COUPON_LIST, request.couponList);
        verifyResultParams.put(KEY_HAS_SPLIT_GOODS, request.isHasSplitGoods());
        verifyResultParams.put(KEY_POINTS_PAY_RULE_ID, request.getPointsPayRuleId());
        // Same five entries as verifyMemberModelBegin2 plus orderVersion. orderVersion is not
        // checked here, so it may be null.
        verifyResultParams.put(KEY_ORDER_VERSION, orderVersion);
        MemberMonitorHelper.verifyMemberModelSuccess(request.order.orderId, verifyResultParams);
    }

    /**
     * 权益计算开始
     *
     * @param payBizReq
     */
    public static void verifyMemberEquityModelBegin2(VipDiscountReq payBizReq) {
        // Both the request and its order are needed, since the report is keyed by
        // getOrder().orderId.
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(TAG, "verifyMemberEquityModelBegin() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        HashMap<String, Object> verifyTranceParams = new HashMap<>();
        // The start of equity calculation reports only the discount list. It is routed to
        // verifyMemberEquityModelBegin3.
        verifyTranceParams.put(KEY_DISCOUNT_LIST, payBizReq.getDiscountList());
        MemberMonitorHelper.verifyMemberEquityModelBegin3(payBizReq.getOrder().orderId, verifyTranceParams);
    }

    /**
     * 权益计算结束
     *
     * @param payBizReq
     * @param isPlaceOrder
     */
    public static void verifyMemberDiscountEnd2(VipDiscountReq payBizReq, boolean isPlaceOrder) {
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(TAG, "verifyMemberDiscountEnd() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        HashMap<String, Object> verifyResultParams = new HashMap<>();
        verifyResultParams.put(KEY_DISCOUNT_LIST, payBizReq.getDiscountList());
        // The isPlaceOrder flag goes under a literal key that has no constant.
        verifyResultParams.put("placeOrder", isPlaceOrder);
        MemberMonitorHelper.verifyMemberEquityModelEnd(payBizReq.getOrder().orderId, verifyResultParams);
    }

    /**
     * 权益计算异常
     *
     * @param payBizReq
     * @param throwable
     */
    public static void verifyMemberEquityModelException2(VipDiscountReq payBizReq, @Nullable Throwable throwable) {
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(TAG, "verifyMemberEquityModelException() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        HashMap<String, Object> verifyResultParams = new HashMap<>();
        // Reads the public discountList field rather than the getter. The throwable may be null
        // and is passed through unchanged.
        verifyResultParams.put(KEY_DISCOUNT_LIST, payBizReq.discountList);
        MemberMonitorHelper.verifyMemberEquityModelException(payBizReq.getOrder().orderId, verifyResultParams, throwable);
    }

    /**
     * 结算试算开始
     *
     * @param payBizReq
     */
    public static void preVerifyMemberPropertyModelBegin2(VipPrePayReq payBizReq) {
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(TAG, "preVerifyMemberPropertyModelBegin() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        HashMap<String, Object> parameters = new HashMap<>();
        // The pre-pay trial reports the pay list, coupon list, split-goods flag and points rule
        // id, but no discount list.
        parameters.put(KEY_PAY_LIST, payBizReq.getPayList());
        parameters.put(KEY_COUPON_LIST, payBizReq.getCouponList());
        parameters.put(KEY_HAS_SPLIT_GOODS, payBizReq.isHasSplitGoods());
        parameters.put(KEY_POINTS_PAY_RULE_ID, payBizReq.getPointsPayRuleId());
        MemberMonitorHelper.preVerifyMemberPropertyModelBegin(payBizReq.getOrder().orderId, parameters);
    }

    /**
     * 结算试算 - 成功
     *
     * @param payBizResp
     */
    public static void reportPrePayResp(VipPrePayResp payBizResp) {
        // Nothing is checked here. payBizResp goes to MemberMonitorHelper exactly as received.
        MemberMonitorHelper.preVerifyMemberPropertyModelSuccess(payBizResp);
    }

    /**
     * 结算试算失败
     *
     * @param payBizReq
     * @param e
     */
    public static void preVerifyMemberPropertyModelFailed2(VipPrePayReq payBizReq, ApiException e) {
        // Same guard as the trial start, so a failure report carries the same four entries as the
        // matching begin report.
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(TAG, "preVerifyMemberPropertyModelFailed() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        Map<String, Object> verifyResultParams = new HashMap<>();
        verifyResultParams.put(KEY_PAY_LIST, payBizReq.getPayList());
        verifyResultParams.put(KEY_COUPON_LIST, payBizReq.getCouponList());
        verifyResultParams.put(KEY_HAS_SPLIT_GOODS, payBizReq.isHasSplitGoods());
        verifyResultParams.put(KEY_POINTS_PAY_RULE_ID, payBizReq.getPointsPayRuleId());
        // The ApiException's message and code follow the map as separate arguments.
        MemberMonitorHelper.preVerifyMemberPropertyModelFailed(payBizReq.order.orderId, verifyResultParams,
                e.getErrorMsg(), e.getErrorCode());
    }

    /**
     * 券/权益结算开始
     *
     * @param payBizReq
     */
    public static void verifyMemberPropertyModelBegin2(VipPayReqV2 payBizReq) {
        // Only payBizReq itself is checked. The order id comes from its orderId field, not from an
        // Order object.
        if (payBizReq == null) {
            LogHelper.error(TAG, "verifyMemberPropertyModelBegin() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        // Settlement start reports only the trade numbers.
        parameters.put(KEY_TRADE_NOS, payBizReq.getTradeNos());
        MemberMonitorHelper.verifyMemberPropertyModelBegin(payBizReq.orderId, parameters);
    }

    /**
     * 券/权益结算成功
     *
     * @param prePayReq
     * @param payBizReq
     * @param orderVersion
     */
    public static void verifyMemberPropertySuccess2(VipPrePayReq prePayReq, VipPayReqV2 payBizReq, Integer orderVersion) {
        // A null or negative orderVersion is logged and not reported, and the order and its base
        // must both be present.
        if (prePayReq == null || orderVersion == null || orderVersion < 0 || payBizReq == null || prePayReq.order == null ||
                prePayReq.order.base == null) {
            // The log line prints all three inputs so the one that failed the guard can be seen.
            LogHelper.error(TAG, "verifyMemberPropertySuccess() called with: vipPrePayReq = [" + prePayReq +
                    "], payQueryReq = [" + payBizReq + "], orderVersion = [" + orderVersion + "]");
            return;
        }
        // The whole pre-pay and pay requests are passed instead of a map, with fixed 0L and null
        // as the last two arguments.
        MemberMonitorHelper.verifyMemberPropertySuccess3(prePayReq, payBizReq, orderVersion, 0L, null);
    }

    /**
     * 券/权益结算失败
     *
     * @param prePayReq
     * @param payBizReq
     * @param throwable
     */
    public static void verifyMemberPropertyModelFailed2(VipPrePayReq prePayReq, VipPayReqV2 payBizReq, Throwable throwable) {
        // prePayReq.order.getBase() is read below, so prePayReq, its order and its base are
        // checked along with payBizReq.
        if (payBizReq == null || prePayReq == null || prePayReq.order == null || prePayReq.order.getBase() == null) {
            LogHelper.error(TAG, "verifyMemberPropertyModelFailed() called with: vipPrePayReq = [" + prePayReq +
                    "], payBizReq = [" + payBizReq + "]");
            return;
        }
        // verifyTranceParams is sent empty. The trade numbers go in the result map and are passed
        // again as the last argument through the tradeNos field.
        HashMap<String, Object> verifyTranceParams = new HashMap<>();
        Map<String, Object> verifyResultParams = new HashMap<>();
        verifyResultParams.put(KEY_TRADE_NOS, payBizReq.getTradeNos());
        // businessType is read from the pre-pay order's base, which the guard above ensures
        // exists.
        MemberMonitorHelper.verifyMemberPropertyFailed(payBizReq.orderId, prePayReq.order.getBase().businessType,
                verifyResultParams, throwable, 0L, verifyTranceParams, payBizReq.tradeNos);
    }

    /**
     * 上报券营销活动试算相关信息
     *
     * @param order
     * @param abstractCampaigns
     * @param result
     */
    public static void reportCampaignMatch(Order order, List<AbstractCampaign> abstractCampaigns, MatchCampaignResult result) {
        // Campaign ids are kept in input order. When abstractCampaigns is empty, the report
        // carries an empty id list.
        List<Long> ids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(abstractCampaigns)) {
            for (AbstractCampaign abstractCampaign : abstractCampaigns) {
                ids.add(abstractCampaign.getCampaignId());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("campaignIds", ids);
        // Each result list is reported by its size, or -1 when CollectionUtils.isEmpty holds. For
        // example, 3 matches and no conflicts give campaignMatchResultList 3 and
        // conflictCampaignList -1.
        map.put("campaignMatchResultList", CollectionUtils.isEmpty(result.getCampaignMatchResultList()) ?
                -1 : result.getCampaignMatchResultList().size());
        map.put("upgradableCampaigns", CollectionUtils.isEmpty(result.getUpgradableCampaigns()) ?
                -1 : result.getUpgradableCampaigns().size());
        map.put("conflictCampaignList", CollectionUtils.isEmpty(result.getConflictCampaignList()) ?
                -1 : result.getConflictCampaignList().size());
        map.put("unusableCampaignList", CollectionUtils.isEmpty(result.getUnusableCampaignList()) ?
                -1 : result.getUnusableCampaignList().size());
        // The report is keyed by the whole Order rather than an id.
        MemberMonitorHelper.equityMergeAndMatch2(order, map);
    }

    /**
     * 上报券营销活动认证请求相关信息
     *
     * @param LsOrder
     * @param abstractCampaigns
     * @param certifyCampaignVOS
     */
    public static void reportCertifyCampaigns(Order LsOrder, List<AbstractCampaign> abstractCampaigns,
                                               List<CertifyCampaignVO> certifyCampaignVOS) {
        HashMap<String, Object> map = new HashMap<>();
        // Each VO's toString is appended with no separator. An empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(certifyCampaignVOS)) {
            for (CertifyCampaignVO certifyCampaignVO : certifyCampaignVOS) {
                builder.append(certifyCampaignVO.toString());
            }
        }
        map.put("CertifyCampaignVOS", builder.toString());
        // Uses the same equityMergeAndMatch2 channel as reportCampaignMatch, so both reports land
        // under one event type.
        MemberMonitorHelper.equityMergeAndMatch2(LsOrder, map);
    }

    /**
     * 应用或取消营销活动成功
     *
     * @param abstractCampaign
     * @param result
     */
    public static void campaignApplyOrCancelSuccess2(AbstractCampaign abstractCampaign, DiscountApplyResult result) {
        // The order after the apply is required because it keys the report. abstractCampaign may
        // be null and is stored as is.
        if (result == null || result.getAfterLsOrder() == null || result.getAfterLsOrder().order == null) {
            LogHelper.error(TAG, "campaignApplyOrCancelSuccess() called with: result = error");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Discount", abstractCampaign);
        // Only the boolean result.isSuccess() is recorded, so a result that is not successful
        // still passes through this method with false.
        map.put("DiscountApplyResult", result.isSuccess());
        MemberMonitorHelper.equityApplyAndCancelSuccess2(result.getAfterLsOrder().order, map);
    }

    /**
     * 应用或取消营销活动异常
     *
     * @param order
     * @param abstractCampaign
     * @param exception
     */
    public static void campaignChooseFailed2(Order order, AbstractCampaign abstractCampaign, Exception exception) {
        // Only the order is checked. A null campaign or exception is forwarded.
        if (order == null) {
            LogHelper.error(TAG, "campaignChooseFailed() called with: order = null");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Discount", abstractCampaign);
        MemberMonitorHelper.equityApplyAndCancelFailed(map, order, exception);
    }

    /**
     * 上报批量应用优惠券相关信息
     *
     * @param param
     */
    public static void reportCouponBatchApply(@NonNull CouponBatchApplyParam param) {
        // Straight pass-through of the batch parameters.
        MemberMonitorHelper.applyCouponBegin2(param);
    }

    /**
     * 上报批量应用优惠券结果相关信息
     *
     * @param param
     * @param result
     */
    public static void reportCouponBatchApplyResult(@NonNull CouponBatchApplyParam param,
            @NonNull com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult result) {
        // Forwards both objects with a fixed 0L third argument.
        MemberMonitorHelper.applyCouponEnd2(param, result, 0L);
    }

    /**
     * 应用优惠券异常
     *
     * @param order
     * @param couponId
     * @param throwable
     */
    public static void applyCouponFailure2(Order order, long couponId, Throwable throwable) {
        // couponId is a primitive, so only the order needs checking before its orderId is read.
        if (order == null) {
            LogHelper.error(TAG, "applyCouponFailure() called with: order = null");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        MemberMonitorHelper.applyCouponFailure(order.orderId, map, throwable);
    }

    /**
     * 取消优惠券开始事件
     *
     * @param orderId
     * @param couponIds
     */
    public static void cancelCouponBegin2(String orderId, List<Long> couponIds) {
        // A null orderId or an empty coupon list skips the report. The list object itself goes
        // into the map.
        if (orderId == null || CollectionUtils.isEmpty(couponIds)) {
            LogHelper.error(TAG, "cancelCouponBegin() called with: orderId = [" + orderId + "]");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponIds", couponIds);
        MemberMonitorHelper.cancelApplyCouponBegin2(orderId, map);
    }

    /**
     * 取消优惠券结束事件
     *
     * @param orderId
     * @param couponIds
     */
    public static void cancelCouponEnd2(String orderId, List<Long> couponIds) {
        if (orderId == null || CollectionUtils.isEmpty(couponIds)) {
            LogHelper.error(TAG, "cancelCouponEnd() called with: orderId = [" + orderId + "]" +
                    ", couponIds = [" + couponIds + "]");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the begin event, the end event stores couponIds.toString(), for example "[101,
        // 102]".
        map.put("couponIds", couponIds.toString());
        MemberMonitorHelper.cancelApplyCouponEnd(orderId, map);
    }

    /**
     * 取消优惠券异常
     *
     * @param order
     * @param couponIds
     * @param throwable
     */
    public static void cancelCouponFailure2(Order order, List<Long> couponIds, Throwable throwable) {
        // Needs both the order and a non-empty coupon list. The whole Order is passed on, not its
        // id.
        if (order == null || CollectionUtils.isEmpty(couponIds)) {
            LogHelper.error(TAG, "cancelCouponFailure() called with: order = null" +
                    ", couponIds = [" + couponIds + "]");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponIds", couponIds.toString());
        MemberMonitorHelper.cancelApplyCouponFailure(order, map, throwable);
    }

    /**
     * 匹配优惠券结束
     *
     * @param matchCouponParam
     * @param result
     */
    public static void reportMatchCoupon(MatchCouponParam matchCouponParam, MatchCouponResult result) {
        // Straight pass-through of the match parameters and result.
        MemberMonitorHelper.matchCouponEnd(matchCouponParam, result);
    }

    /**
     * 参数化日志打印Order信息接口
     *
     * @param logoutBegin
     */
    public static void reportOrder(@NonNull Order logoutBegin) {
        // Forwards the given order to MemberMonitorHelper.logoutBegin.
        MemberMonitorHelper.logoutBegin(logoutBegin);
    }
}
