/*
 * Turns member verification events into monitoring reports: paying with member assets, reversing
 * those payments, querying their results, applying or cancelling coupons and equities, loading
 * member cards and switching cards. Each public static method either passes its arguments, often
 * with a small context map of named entries, to the same-named helper class in the deal.member
 * package, or builds a CommonBusinessInfo itself and sends it through reportMonitorInfo. The built
 * event carries order id, action, description, context and optional error data. The assets methods
 * scan request, response or order pay lists to set coupon, isStored and isPoint flags on a
 * MonitorAssetsType, which the pay and pay-back reports attach under the assets key. Many methods
 * check their inputs first, and on a missing request or order they only write an error log and
 * return without reporting. The class keeps no mutable state, so its methods can be called in any
 * order and from any caller.
 */
package com.sankuai.ng.member.verification.biz.impl.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.MemberPayBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.MemberPayInfo;
import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams;
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO;
import com.sankuai.ng.member.verification.biz.calculate.param.req.ApplyCouponReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.MatchParam2;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizResult;
import com.sankuai.ng.member.verification.common.MonitorAssetsType;
import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员核销相关监控上报
 */
public final class MemberMonitorHelper {

    /**
     * Log tag for the error logs written on rejected input and for failed immediate reports; the
     * one exception is the missing-service log in assetsFromOrder, which uses its own tag.
     */
    private static final String MONITOR_TAG = "MemberMonitorHelper";

    /**
     * Context map keys shared by several reports, so the same entry has the same name in every
     * event; changing one of these strings renames that field in all events that use it, which
     * matters to anything reading the monitoring data.
     */
    private static final String ASSETS_KEY = "assets";
    private static final String COUPONS_KEY = "coupons";
    private static final String DISCOUNT_LIST_KEY = "discountList";
    private static final String PAY_LIST_KEY = "payList";
    private static final String COUPON_LIST_KEY = "couponList";
    private static final String HAS_SPLIT_GOODS_KEY = "hasSplitGoods";
    private static final String POINTS_PAY_RULE_ID_KEY = "pointsPayRuleId";
    private static final String THROWABLE_KEY = "throwable";
    private static final String CARD_ID_KEY = "cardId";
    private static final String MEMBER_ID_KEY = "memberId";
    /**
     * Despite the KEY suffix this is used as the action name, not as a map key, by the three
     * load-success reports; MEMBER_CARD_DETAIL_SUCCESS_MSG is the description that goes with it.
     */
    private static final String LOAD_MEMBER_SUCCESS_KEY = "loadMemberByCardIdSuccess";
    private static final String MEMBER_CARD_DETAIL_SUCCESS_MSG = "获取会员卡详情成功";
    private static final String PAY_QUERY_REQ_KEY = "payQueryReq";
    private static final String ORDER_VERSION_KEY = "orderVersion";
    private static final String PAY_BACK_REQ_KEY = "payBackReq";
    /**
     * Throws so that the all-static utility class cannot be instantiated, even through reflection
     * with the constructor made accessible.
     */
    private MemberMonitorHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * Sends an already built event at once. Any exception from the monitor manager is caught and
     * logged with its stack trace, so a reporting failure does not propagate into the payment or
     * coupon flow that called it. Only events built inside this class pass through this try block;
     * calls handed to the deal.member helper are not wrapped here.
     */
    private static void reportMonitorInfo(CommonBusinessInfo commonBusinessInfo) {
        try {
            RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
        } catch (Exception e) {
            LogHelper.error(MONITOR_TAG, "report: ", e);
        }
    }

    /**
     * Puts the asset flags into a fresh context map under the assets key, then hands request,
     * response, cost time, order and that context to the helper's third-party cancel-success
     * report. req and resp are annotated nullable and are passed through unchecked.
     */
    public static void reportThirdVipPayBackSuccess(@Nullable ThirdVipPayBackReq req, @Nullable ThirdVipPayBackResp resp, long costTime, Order order, MonitorAssetsType monitorAssetsType) {
        Map<String, Object> context = new HashMap<>();
        context.put(ASSETS_KEY, monitorAssetsType);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelThirdPropertySuccess(req,resp,costTime, order, context);
    }
    /**
     * Same shape as the third-party variant above, but for the member pay-back request and
     * response types and the helper's member cancel-success report.
     */
    public static void reportVipPayBackSuccess(@Nullable VipPayBackReq req, @Nullable VipPayBackResp resp, long costTime, Order order, MonitorAssetsType monitorAssetsType) {
        Map<String, Object> context = new HashMap<>();
        context.put(ASSETS_KEY, monitorAssetsType);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelVipPropertySuccess(req,resp,costTime, order, context);
    }


    /**
     * 根据PayBackResp获取本次资产清单
     */
    public static MonitorAssetsType assetsFromPayBackResp(VipPayBackResp resp) {
        // Starts from a newly constructed flag set. The flags below are only ever switched on,
        // never cleared, so repeated items of the same type have no further effect.
        MonitorAssetsType assets = new MonitorAssetsType();
        // A null response yields that unflagged instance instead of an exception, so callers can
        // always attach an assets entry.
        if (resp == null) {
            return assets;
        }

        // Any non-empty coupon list sets isCoupon; the list's contents are not inspected.
        if (!CollectionUtils.isEmpty(resp.getCouponList())) {
            assets.isCoupon = true;
        }

        if (!CollectionUtils.isEmpty(resp.getPayList())) {
            // Pay type code 4 sets isStored and 10 sets isPoint; every other code is ignored. For
            // pay items with types [4, 3, 10] both flags end up true, and for [3] neither is set.
            for (VipPayBackResultItem payItem : resp.getPayList()) {
                if (payItem.getType() == 4) {
                    assets.isStored = true;
                }

                if (payItem.getType() == 10) {
                    assets.isPoint = true;
                }
            }
        }
        return assets;
    }

    /**
     * 根据Order获取本次资产清单
     */
    public static MonitorAssetsType assetsFromOrder(Order order) {
        MonitorAssetsType assets = new MonitorAssetsType();
        // A null order and an order with no pays both return the unflagged set before the service
        // lookup, so the checkout module is only needed when there is something to scan.
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return assets;
        }
        // The checkout module is looked up from the service locator on every call. If it is not
        // registered, the method logs under its own tag and returns the unflagged set instead of
        // throwing.
        ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);

        if (checkoutCommonModule == null) {
            LogHelper.error("MemberError", "convertVipPayBackList: checkoutCommonModule is null");
            return assets;
        }

        // The flags come from the list getAllCurrentPays returns for this order, while the
        // emptiness check above looked only at order.getPays().
        List<OrderPay> currentPays = checkoutCommonModule.getAllCurrentPays(order);

        // The codes differ from the response scan: pay type 20 sets isStored and 41 sets isPoint.
        // isCoupon is never set from an order, so an order-based asset set carries only stored and
        // points flags.
        for (OrderPay payItem : currentPays) {
            if (payItem.getPayType() == 20) {
                assets.isStored = true;
            }

            if (payItem.getPayType() == 41) {
                assets.isPoint = true;
            }
        }

        return assets;
    }

    /**
     * The failure counterpart of reportThirdVipPayBackSuccess: the same assets context is built,
     * and the throwable, which may be null, is forwarded unchanged to the helper's third-party
     * cancel-failed report.
     */
    public static void reportThirdVipPayBackFailure(@Nullable ThirdVipPayBackReq req, @Nullable Throwable throwable, long costTime, Order order, MonitorAssetsType monitorAssetsType) {
        Map<String, Object> context = new HashMap<>();
        context.put(ASSETS_KEY, monitorAssetsType);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelThirdPropertyFailed(req,throwable,costTime, order, context);
    }
    /**
     * Member pay-back failure, forwarded with the same assets context and unchecked arguments to
     * the helper's member cancel-failed report.
     */
    public static void reportVipPayBackFailure(@Nullable VipPayBackReq req, @Nullable Throwable throwable, long costTime, Order order, MonitorAssetsType monitorAssetsType) {
        Map<String, Object> context = new HashMap<>();
        context.put(ASSETS_KEY, monitorAssetsType);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelVipPropertyFailed(req,throwable,costTime, order, context);
    }

    /**
     * 会员资产核销异常 监控上报
     */
    public static void reportVipPrePayException(VipPrePayReq vipPrePayReq, PayQueryReq payQueryReq, Throwable throwable, long costTime) {
        // Every part must be present before anything is sent: both requests, the throwable, the
        // pre-pay order and its base, and a non-empty trade number list. Otherwise all arguments
        // are logged with the throwable's stack trace and the call returns. The order id comes
        // from the query request and the business type from the pre-pay order's base, which is why
        // both nested objects are checked.
        if (vipPrePayReq == null || throwable == null || payQueryReq == null || vipPrePayReq.order == null || vipPrePayReq.order.base == null || CollectionUtils.isEmpty(payQueryReq.tradeNoList)) {
            LogHelper.error(MONITOR_TAG, "verifyMemberPropertyModelException() called with: vipPrePayReq = [" + vipPrePayReq + "], payQueryReq = [" + payQueryReq + "], throwable = [" + throwable + "], costTime = [" + costTime + "]", throwable);
            return;
        }
        // Two maps go to the helper. This one carries both raw requests under their own keys; the
        // second carries only the asset flags.
        HashMap<String, Object> context = new HashMap<>();
        context.put("vipPrePayReq", vipPrePayReq);
        context.put(PAY_QUERY_REQ_KEY, payQueryReq);

        Map<String, Object> context1 = new HashMap<>();
        // The flags are derived from the pre-pay request itself, so they describe which assets the
        // request included, whatever the outcome.
        MonitorAssetsType assets = assetsFromVipPrePay(vipPrePayReq);
        context1.put(ASSETS_KEY, assets);

        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberPropertyFailed(payQueryReq.getOrderId(), vipPrePayReq.getOrder().base.businessType, context, throwable, costTime, context1, payQueryReq.tradeNoList);
    }

    /**
     * Unlike the member pre-pay variant, a null throwable does not stop this report. Only a
     * missing request or missing third-party pay request does, and that early log carries no stack
     * trace.
     */
    public static void reportThirdPrePayException(ThirdPayBizReq thirdPayBizReq, Throwable throwable, long costTime) {
        Map<String, Object> context1 = new HashMap<>();
        if (thirdPayBizReq == null || thirdPayBizReq.getThirdVipPayReq() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberPropertyModelException() called with: vipPrePayReq = [" + thirdPayBizReq + "], throwable = [" + throwable + "], costTime = [" + costTime + "]");
            return;
        } else {
            // The assets entry is added only when the pay request has pays or coupons. With both
            // lists empty, the context has no assets key at all rather than an unflagged set.
            if (!CollectionUtils.isEmpty(thirdPayBizReq.getThirdVipPayReq().getPayList()) || !CollectionUtils.isEmpty(thirdPayBizReq.getThirdVipPayReq().getCouponList())) {
                MonitorAssetsType assets = assetsFromThirdVipPay(thirdPayBizReq.getThirdVipPayReq());
                context1.put(ASSETS_KEY, assets);
            }
            // The discount list is optional: it is copied in only when a discount request exists
            // and its list is non-empty.
            if (thirdPayBizReq.getVipDiscountReq() != null && !CollectionUtils.isEmpty(thirdPayBizReq.getVipDiscountReq().getDiscountList())) {
                context1.put(DISCOUNT_LIST_KEY, thirdPayBizReq.getVipDiscountReq().getDiscountList());
            }
            com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberPropertyModelException2(thirdPayBizReq.getThirdVipPayReq(), throwable, costTime, context1);
        }
    }

    /**
     * Same scan as assetsFromPayBackResp, applied to the pre-pay request: a non-empty coupon list
     * sets isCoupon, pay item type 10 sets isPoint and type 4 sets isStored. A null request
     * returns the unflagged set.
     */
    private static MonitorAssetsType assetsFromVipPrePay(VipPrePayReq vipPrePayReq) {
        MonitorAssetsType assets = new MonitorAssetsType();
        if (vipPrePayReq == null) {
            return assets;
        }

        if (!CollectionUtils.isEmpty(vipPrePayReq.getCouponList())) {
            assets.isCoupon = true;
        }

        if (!CollectionUtils.isEmpty(vipPrePayReq.getPayList())) {
            for (VipPayItem payItem : vipPrePayReq.getPayList()) {
                if (payItem.getType() == 10) {
                    assets.isPoint = true;
                }

                if (payItem.getType() == 4) {
                    assets.isStored = true;
                }
            }
        }

        return assets;
    }

    /**
     * Identical logic to assetsFromVipPrePay for the third-party pay request, which also exposes a
     * coupon list and a list of VipPayItem pays with the same type codes.
     */
    private static MonitorAssetsType assetsFromThirdVipPay(ThirdVipPayReq vipPrePayReq) {
        MonitorAssetsType assets = new MonitorAssetsType();
        if (vipPrePayReq == null) {
            return assets;
        }

        if (!CollectionUtils.isEmpty(vipPrePayReq.getCouponList())) {
            assets.isCoupon = true;
        }

        if (!CollectionUtils.isEmpty(vipPrePayReq.getPayList())) {
            for (VipPayItem payItem : vipPrePayReq.getPayList()) {
                if (payItem.getType() == 10) {
                    assets.isPoint = true;
                }

                if (payItem.getType() == 4) {
                    assets.isStored = true;
                }
            }
        }

        return assets;
    }

    /**
     * 会员核销结果计算成功监控上报（通用方法）
     *
     * @param vipPrePayReq 会员核销请求
     * @param vipPayReqV2 会员核销请求V2
     * @param orderVersion 基准订单版本号
     * @param costTime 当前核销调用耗时
     */
    public static void reportVipPrePaySuccess(@Nullable VipPrePayReq vipPrePayReq, VipPayReqV2 vipPayReqV2, int orderVersion, long costTime) {
        // 核销参数为空
        if (vipPrePayReq == null || orderVersion < 0 || vipPayReqV2 == null || vipPrePayReq.order == null || vipPrePayReq.order.base == null) {
            // Reached for a negative base version such as -1, or when either request, the order or
            // its base is missing. The call is logged and no report is sent.
            LogHelper.error(MONITOR_TAG, "verifyMemberPropertySuccess() called with: vipPrePayReq = [" + vipPrePayReq + "], orderVersion = [" + orderVersion + "], costTime = [" + costTime + "]");
            return;
        }
        // Only the asset flags go into the context. The two requests, the version and the cost
        // time reach the helper as separate arguments.
        Map<String, Object> context = new HashMap<>();
        context.put(ASSETS_KEY, assetsFromVipPrePay(vipPrePayReq));
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberPropertySuccess3(vipPrePayReq, vipPayReqV2, orderVersion, costTime, context);
    }

    public static void reportThirdPaySuccess(ThirdPayBizReq thirdPayBizReq, ThirdPayBizResult allVipData, int orderVersion, long costTime) {
        // 核销参数为空
        if (thirdPayBizReq == null || orderVersion < 0 || costTime < 0 || thirdPayBizReq.getThirdVipPayReq() == null || thirdPayBizReq.getThirdVipPayReq().order == null || thirdPayBizReq.getThirdVipPayReq().order.base == null) {
            // Unlike reportVipPrePaySuccess, a negative cost time is also rejected here, together
            // with a negative version or a missing request, pay request, order or order base.
            LogHelper.error(MONITOR_TAG, "verifyMemberPropertySuccess() called with: ThirdVipPayReq = [" + thirdPayBizReq + "], orderVersion = [" + orderVersion + "], costTime = [" + costTime + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        // The assets entry is again conditional on the pay request having pays or coupons, and the
        // discount list below on a non-empty discount request. Either entry may therefore be
        // absent from the success event.
        if (!CollectionUtils.isEmpty(thirdPayBizReq.getThirdVipPayReq().getPayList()) || !CollectionUtils.isEmpty(thirdPayBizReq.getThirdVipPayReq().getCouponList())) {
            MonitorAssetsType assets = assetsFromThirdVipPay(thirdPayBizReq.getThirdVipPayReq());
            context.put(ASSETS_KEY, assets);
        }
        if (thirdPayBizReq.getVipDiscountReq() != null && !CollectionUtils.isEmpty(thirdPayBizReq.getVipDiscountReq().getDiscountList())) {
            context.put(DISCOUNT_LIST_KEY, thirdPayBizReq.getVipDiscountReq().getDiscountList());
        }
        // allVipData is not part of the check above, so callers must pass a non-null result. Only
        // its third-party pay response is forwarded, together with version, cost time and the
        // context.
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyThirdMemberPropertySuccess(allVipData.getThirdVipPayResp(), orderVersion, costTime, context);
    }

    /**
     * 会员核销结果查询成功监控上报（通用方法）
     *
     * @param payQueryReq  会员核销结果查询接口入参
     * @param payQueryResp 会员核销结果查询接口结果
     * @param orderVersion 基准订单版本号
     * @param costTime     当前接口调用耗时
     */
    public static void reportPayQuerySuccess(@Nullable PayQueryReq payQueryReq, PayQueryResp payQueryResp, int orderVersion, long costTime) {
        // Forwarded without any check in this class, so the helper's verify-result success report
        // receives the request and response as given, including null.
        com.sankuai.ng.deal.member.MemberMonitorHelper.queryMemberVerifyResultModelSuccess2(payQueryReq, payQueryResp, orderVersion, costTime);
    }

    /**
     * 会员撤销结果查询成功监控上报（通用方法）
     *
     * @param payQueryReq  会员撤销结果查询接口入参
     * @param payQueryResp 会员撤销结果查询接口结果
     * @param orderVersion 基准订单版本号
     * @param costTime     当前接口调用耗时
     */
    public static void reportPayQueryFinished(@Nullable PayQueryReq payQueryReq, PayQueryResp payQueryResp, int orderVersion, long costTime) {
        // Cancel-result counterpart of reportPayQuerySuccess, also forwarded unchecked to the
        // helper's cancel-result success report.
        com.sankuai.ng.deal.member.MemberMonitorHelper.queryMemberCancelResultModelSuccess2(payQueryReq, payQueryResp, orderVersion, costTime);
    }

    /**
     * 会员核销结果查询异常监控上报（通用方法）
     *
     * @param payQueryReq 会员核销结果查询接口入参
     * @param orderVersion 基准订单版本号
     * @param throwable   异常
     * @param costTime    当前接口调用耗时
     */
    public static void reportPayQueryException(@Nullable PayQueryReq payQueryReq, int orderVersion, Throwable throwable, long costTime) {
        // 核销效验参数为空
        if (payQueryReq == null || throwable == null || costTime < 0) {
            // Request, throwable and a non-negative cost time are all required. Otherwise the
            // arguments are logged with the stack trace and the report is skipped.
            LogHelper.error(MONITOR_TAG, "queryMemberVerifyResultModelException() called with: payQueryReq = [" + payQueryReq + "], businessType = [" + orderVersion + "], throwable = [" + throwable + "], costTime = [" + costTime + "]", throwable);
            return;
        }
        com.sankuai.ng.deal.member.MemberMonitorHelper.queryMemberVerifyResultModelException2(payQueryReq, orderVersion, throwable, costTime);
    }

    /**
     * 会员撤销结果查询失败监控上报（通用方法）
     *
     * @param payQueryReq  会员撤销结果查询接口入参
     * @param orderVersion 基准订单版本号
     * @param throwable    异常
     * @param costTime     当前接口调用耗时
     */
    public static void reportPayQueryFailure(@Nullable PayQueryReq payQueryReq, int orderVersion, Throwable throwable, long costTime) {
        // No checks here, unlike the verify-result exception report above. Request, version,
        // throwable and cost time go straight to the helper's cancel-result exception report, even
        // when null.
        com.sankuai.ng.deal.member.MemberMonitorHelper.queryMemberCancelResultModelException2(payQueryReq, orderVersion, throwable, costTime);
    }

    /**
     *  会员权益应用成功监控上报
     */
    public static void reportEquityApplySuccess(@Nullable OperateEquityResult operateEquityResult) {
        // The result, its calculate param and that param's order must all be present, because the
        // order is what the helper reports against. The outcome from getResult is stored in the
        // context as operateEquityResult.
        if (operateEquityResult == null || operateEquityResult.getOrderCalculateParam() == null || operateEquityResult.getOrderCalculateParam().getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "equityApplyAndCancelSuccess() called with: operateEquityResult = error");
            return;
        }
        Order order = operateEquityResult.getOrderCalculateParam().getOrder();
        HashMap<String, Object> context = new HashMap<>();
        context.put("operateEquityResult", operateEquityResult.getResult());
        com.sankuai.ng.deal.member.MemberMonitorHelper.equityApplyAndCancelSuccess2(order,context);
    }

    /**
     * 会员权益应用失败监控上报
     */
    public static void reportEquityApplyFailure(@Nullable CalculateResultView iEquity, @Nullable OrderCalculateParam calculateParam, @Nullable Exception errMsg) {
        // The equity view and the calculate param's order are required. errMsg may be null and is
        // forwarded as the error, while the view itself goes into the context as iEquity.
        if (iEquity == null || calculateParam == null || calculateParam.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "equityApplyOrCancelFailed() called with: iEquity = [" + iEquity + "] + errMsg = " + errMsg);
            return;
        }
        Order order = calculateParam.getOrder();
        HashMap<String, Object> context = new HashMap<>();
        context.put("iEquity", iEquity);
        com.sankuai.ng.deal.member.MemberMonitorHelper.equityApplyAndCancelFailed(context, order, errMsg);
    }

    /**
     * 会员权益合并去重匹配 上报
     */
    public static void reportEquityMergeAndMatch(@Nullable Order order, @Nullable MatchParam2 matchParam, @Nullable List<CalculateResultView> equityList) {
        // Only order and matchParam are required. equityList may be null or empty and is still
        // reported as matchResultList.
        if (order == null || matchParam == null) {
            LogHelper.error(MONITOR_TAG, "equityMergeAndMatch() called with: order = [" + order + "], matchParam = [ " + matchParam + " ], equityList = [" + equityList + "]");
            return;
        }
        HashMap<String, Object> context = new HashMap<>();
        // matchParam is stored as its toString text rather than as the object.
        context.put("matchParam", matchParam.toString());
        context.put("matchResultList", equityList);
        com.sankuai.ng.deal.member.MemberMonitorHelper.equityMergeAndMatch2(order, context);
    }

    /**
     * 上报会员权益不可用
     */
    public static void reportCannotUseEquity(@NonNull Order order, String msg, MemberAllInfo memberAllInfo) {
        // No null checks. order is annotated non-null and its id is read for both the order id and
        // the business id, while msg and memberAllInfo are stored in the context as given.
        HashMap<String, Object> context = new HashMap<>();
        context.put("MemberAllInfo",memberAllInfo);
        context.put("msg",msg);


        // Built with MemberPayInfo's own builder rather than MemberPayBuilder, and sent directly
        // through reportMonitorInfo, so a failure in the monitor manager is only logged.
        MemberPayInfo memberPayInfo = MemberPayInfo.MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("cannotUseEquity")
                .withDesc("不满足整单使用资产才能使用会员权益的条件")
                .withContext(context)
                .build();
        reportMonitorInfo(memberPayInfo);
    }

    /**
     * 批量应用优惠券开始 监控上报
     */
    public static void reportCouponBatchApply(@NonNull CouponBatchApplyParam applyParam) {
        // Forwarded unchanged to the helper's apply-coupon begin report; applyParam is annotated
        // non-null and is not checked here.
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponBegin2(applyParam);
    }

    /**
     * 计算引擎应用优惠券开始监控上报
     */
    public static void reportApplyCouponBegin(@NonNull CouponApplyParams couponApplyParams) {
        // Nothing in the chain from the params through the calculate request and param to the
        // order is checked, so a null link would throw NullPointerException before any report is
        // built. The available coupons go into the context under the coupons key.
        Map<String, Object> context = new HashMap<>();
        context.put(COUPONS_KEY, couponApplyParams.getAvailableCoupon());
        MemberPayInfo build = MemberPayInfo.MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(couponApplyParams.getCalReq().getOrderCalculateParam().getOrder().getOrderId())
                .withBusinessId(couponApplyParams.getCalReq().getOrderCalculateParam().getOrder().getOrderId())
                .withAction("applyCouponBegin")
                .withDesc("开始应用优惠券")
                .withContext(context)
                .build();
        reportMonitorInfo(build);
    }

    /**
     * 优惠券计算结果上报
     */
    public static void reportCouponCalculateResult(@NonNull CouponApplyParams couponApplyParams,
                                                   long costTime,
                                                   @Nullable CalculateState calculateState) {
        // Only the order at the end of the chain and the state are checked. The params are
        // annotated non-null, and their calculate request and param are assumed present.
        if (couponApplyParams.getCalReq().getOrderCalculateParam().getOrder() == null || calculateState == null) {
            LogHelper.error(MONITOR_TAG, "equityMergeAndMatch() called with: req = [" + couponApplyParams + "], result = [ " + calculateState + " ]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(COUPONS_KEY, couponApplyParams.getAvailableCoupon());
        // Here the cost time travels inside the context map, next to the coupons and the
        // calculation state, rather than as a builder field.
        context.put("costTime", costTime);
        context.put("calculateResult", calculateState);
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponEndByOrderId(couponApplyParams.getCalReq().getOrderCalculateParam().getOrder().getOrderId(), context);
    }

    /**
     * 优惠券应用结果上报
     */
    public static void reportCouponDiscountResult(@NonNull CouponBatchApplyParam applyParam, @NonNull DiscountApplyResult applyResult, long costTime) {
        // Forwarded unchanged, with param, result and cost time, to the helper's apply-coupon end
        // report.
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponEnd2(applyParam, applyResult, costTime);
    }

    /**
     * 优惠券应用失败上报
     */
    public static void reportApplyCouponFailure(@Nullable CouponBatchApplyParam applyParam, Throwable throwable) {
        // The apply param and its order are required. The coupon ids are reported under
        // couponIdList, and the order id for the helper comes from the apply param.
        if (applyParam == null || applyParam.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "applyCouponFailure() called with: CouponBatchApplyParam = [" + applyParam + "],");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponIdList", applyParam.getCouponIdList());
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponFailure(applyParam.getOrder().getOrderId(), context, throwable);
    }

    /**
     * 优惠券应用失败上报
     */
    public static void reportApplyCouponFailureByOrder(@Nullable ApplyCouponReq applyCouponReq, Throwable throwable, String orderId) {
        // Same helper report as reportApplyCouponFailure, but the order id is supplied by the
        // caller and is not checked for null; only the request is.
        if (applyCouponReq == null) {
            LogHelper.error(MONITOR_TAG, "applyCouponFailure() called with: CouponBatchApplyParam = [" + applyCouponReq + "],");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponIdList", applyCouponReq.getCouponIdList());
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponFailure(orderId, context, throwable);
    }

    /**
     * 优惠券应用失败上报
     */
    public static void reportApplyCouponFailureKmp(@Nullable CouponApplyParams couponApplyParams, Throwable throwable) {
        // The null check on the params runs first, so the chain after it is only evaluated on a
        // non-null object, though its calculate request and param are still assumed present. The
        // couponIdList entry holds whatever getAvailableCoupon returns.
        if (couponApplyParams == null || couponApplyParams.getCalReq().getOrderCalculateParam().getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "applyCouponFailure() called with: CouponBatchApplyParam = [" + couponApplyParams + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponIdList", couponApplyParams.getAvailableCoupon());
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponFailure(couponApplyParams.getCalReq().getOrderCalculateParam().getOrder().getOrderId(), context, throwable);
    }

    /**
     * 优惠券批量撤销开始
     */
    public static void reportCancelApplyCouponBegin(String orderId, int curNum) {
        // Only a null order id is rejected. curNum, including zero, is reported as cancelCount.
        if (orderId == null) {
            LogHelper.error(MONITOR_TAG, "cancelApplyCouponBegin() called with: orderId = [" + orderId + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("cancelCount", curNum);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelApplyCouponBegin2(orderId, context);
    }

    /**
     * 优惠券批量撤销结束
     */
    public static void reportCancelApplyCouponEnd(String orderId, List<Long> couponIds) {
        // Only the order id is checked, yet couponIds is converted with toString, so callers must
        // pass a non-null list; an empty list is reported as "[]".
        if (orderId == null) {
            LogHelper.error(MONITOR_TAG, "cancelApplyCouponEnd() called with: orderId = [" + orderId + "], couponIds = [" + couponIds + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponIds", couponIds.toString());
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelApplyCouponEnd(orderId, context);
    }

    /**
     *  优惠券撤销结束
     */
    public static void reportCancelCouponEnd(@Nullable PayContext payContext, boolean calculateResult) {
        // Uses the same helper report as reportCancelApplyCouponEnd, with the calculation's
        // boolean outcome in the context instead of coupon ids.
        if (payContext == null || payContext.getCalcReq().getOrderCalculateParam().getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "cancelCouponEnd() called with: PayContext = [" + payContext + "] ");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("CalculateResult", calculateResult);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelApplyCouponEnd(payContext.getCalcReq().getOrderCalculateParam().getOrder().getOrderId(), context);
    }

    /**
     *  优惠券撤销失败
     */
    public static void reportCancelCouponFailure(@Nullable PayContext payContext, Throwable throwable) {
        // The pay context's trade id is reported under the couponId key, and the whole order, not
        // just its id, is passed to the helper's cancel failure report.
        if (payContext == null || payContext.getCalcReq().getOrderCalculateParam().getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "applyCouponFailure() called with: CouponBatchApplyParam = [" + payContext + "] ");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponId", payContext.getTradeId());
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelApplyCouponFailure(payContext.getCalcReq().getOrderCalculateParam().getOrder(), context, throwable);
    }

    /**
     * 优惠券匹配 上报
     */
    public static void reportMatchCoupon(MatchCouponParam matchCouponParam, MatchCouponResult matchCouponResult) {
        // Forwarded unchanged to the helper's match-coupon end report, with no checks on either
        // argument.
        com.sankuai.ng.deal.member.MemberMonitorHelper.matchCouponEnd(matchCouponParam, matchCouponResult);
    }

    /**
     * 会员权益核销开始 监控上报
     */
    public static void reportVerifyMemberModelBegin(PayBizReq payBizReq) {
        // The five request fields recorded here are also recorded by the success and failed
        // reports below, so the begin, success and failed events of one verification can be
        // compared entry by entry.
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberModelBegin() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(DISCOUNT_LIST_KEY, payBizReq.getDiscountList());
        context.put(PAY_LIST_KEY, payBizReq.getPayList());
        context.put(COUPON_LIST_KEY, payBizReq.getCouponList());
        context.put(HAS_SPLIT_GOODS_KEY, payBizReq.isHasSplitGoods());
        context.put(POINTS_PAY_RULE_ID_KEY, payBizReq.getPointsPayRuleId());
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberModelBegin(payBizReq.getOrder().getOrderId(), context);
    }

    /**
     * 会员权益核销成功 监控上报
     */
    public static void reportVerifyMemberModelSuccess(@NonNull PayBizReq payBizReq, PayBizResult payBizResult) {
        // payBizReq is annotated non-null and is not null-checked; only its order and the result
        // are. From the result, only its order version is added to the five request fields.
        if (payBizReq.getOrder() == null || payBizResult == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberModelSuccess() called with: payBizReq = [" + payBizReq + "]payBizResult = [" + payBizResult + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(DISCOUNT_LIST_KEY, payBizReq.getDiscountList());
        context.put(PAY_LIST_KEY, payBizReq.getPayList());
        context.put(COUPON_LIST_KEY, payBizReq.getCouponList());
        context.put(HAS_SPLIT_GOODS_KEY, payBizReq.isHasSplitGoods());
        context.put(POINTS_PAY_RULE_ID_KEY, payBizReq.getPointsPayRuleId());
        context.put(ORDER_VERSION_KEY, payBizResult.getOrderVersion());
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberModelSuccess(payBizReq.getOrder().getOrderId(), context);
    }

    /**
     * 会员权益核销失败 监控上报
     *
     * @param payBizReq 本次权益核销的入参
     */
    public static void reportVerifyMemberModelFailed(@Nullable PayBizReq payBizReq, Throwable throwable) {
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberModelFailed() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(DISCOUNT_LIST_KEY, payBizReq.getDiscountList());
        context.put(PAY_LIST_KEY, payBizReq.getPayList());
        context.put(COUPON_LIST_KEY, payBizReq.getCouponList());
        context.put(HAS_SPLIT_GOODS_KEY, payBizReq.isHasSplitGoods());
        context.put(POINTS_PAY_RULE_ID_KEY, payBizReq.getPointsPayRuleId());
        // The event is built here instead of being delegated. The error message comes from the
        // throwable when there is one. The result code is the ApiException's error code, or -1 for
        // any other throwable or for null, so an IllegalStateException gives -1 with its message
        // and null gives -1 with no message.
        CommonBusinessInfo info = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(payBizReq.getOrder().getOrderId())
                .withBusinessId(payBizReq.getOrder().getOrderId())
                .withAction("verifyMemberModelFailed")
                .withDesc("核销会员失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build();
        reportMonitorInfo(info);
    }

    /**
     * 会员权益核销开始 监控上报
     */
    public static void reportVerifyMemberEquityBegin(@Nullable PayBizReq payBizReq) {
        // The equity-only begin report records just the discount list, not the pays, coupons or
        // split flag that the full verification reports carry.
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberEquityModelBegin() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(DISCOUNT_LIST_KEY, payBizReq.getDiscountList());
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberEquityModelBegin3(payBizReq.getOrder().getOrderId(),  context);
    }

    /**
     * 会员权益核销成功 监控上报
     */
    public static void reportVerifyMemberEquityEnd(@Nullable PayBizReq payBizReq, @Nullable PayBizResult payBizResult) {
        // The request, its order and the result are all required. Only the discount list and the
        // result's order version are recorded, matching the begin report above plus the version.
        if (payBizReq == null || payBizReq.getOrder() == null || payBizResult == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberEquityModelEnd() called with: payBizReq = [" + payBizReq + "]payBizResult = [" + payBizResult + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(DISCOUNT_LIST_KEY, payBizReq.getDiscountList());
        context.put(ORDER_VERSION_KEY, payBizResult.getOrderVersion());
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberEquityModelEnd(payBizReq.getOrder().getOrderId(), context);
    }

    /**
     * 会员权益核销异常 监控上报
     */
    public static void reportVerifyMemberEquityException(@Nullable PayBizReq payBizReq, VipDiscountReq vipDiscountReq, @Nullable Throwable throwable) {
        // vipDiscountReq and throwable may be null. Both requests are stored whole in the context,
        // and the event goes through the helper's coupon-failure report keyed by the order id.
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberEquityModelException() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        HashMap<String, Object> context = new HashMap<>();
        context.put("payBizReq", payBizReq);
        context.put("vipDiscountReq", vipDiscountReq);
        com.sankuai.ng.deal.member.MemberMonitorHelper.applyCouponFailure(payBizReq.getOrder().getOrderId(), context, throwable);
    }

    /**
     * 会员资产核销结束 监控上报
     *
     * @param payBizReq 本次权益核销的入参
     */
    public static void reportVerifyMemberPropertyEnd(PayBizReq payBizReq) {
        // Without a null check, payBizReq and its order must be non-null. The same four pay,
        // coupon, split and rule entries as in reportVerifyMemberPropertyBegin are recorded and
        // sent through the helper's pre-verify begin report.
        Map<String, Object> context = new HashMap<>();
        context.put(PAY_LIST_KEY, payBizReq.getPayList());
        context.put(COUPON_LIST_KEY, payBizReq.getCouponList());
        context.put(HAS_SPLIT_GOODS_KEY, payBizReq.isHasSplitGoods());
        context.put(POINTS_PAY_RULE_ID_KEY, payBizReq.getPointsPayRuleId());
        com.sankuai.ng.deal.member.MemberMonitorHelper.preVerifyMemberPropertyModelBegin(payBizReq.getOrder().getOrderId(), context);
    }

    /**
     * 会员核销接口调用成功 监控上报
     */
    public static void reportVipPrePayResp(@NonNull VipPrePayResp vipPrePayResp) {
        // The response is annotated non-null and forwarded unchanged to the helper's pre-verify
        // success report.
        com.sankuai.ng.deal.member.MemberMonitorHelper.preVerifyMemberPropertyModelSuccess(vipPrePayResp);
    }

    /**
     * 会员核销接口调用失败（ApiException） 监控上报
     */
    public static void reportVipPrePayApiException(@Nullable VipPrePayReq vipPrePayReq, ApiException apiException) {
        // Only the request and its order are checked. apiException is dereferenced for both its
        // message and its code, so it must be non-null, and the order id is read through the
        // public order field.
        if (vipPrePayReq == null || vipPrePayReq.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberEquityModelBegin() called with: payBizReq = [" + vipPrePayReq + "]");
            return;
        }
        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_LIST_KEY, vipPrePayReq.getPayList());
        context.put(COUPON_LIST_KEY, vipPrePayReq.getCouponList());
        context.put(HAS_SPLIT_GOODS_KEY, vipPrePayReq.isHasSplitGoods());
        context.put(POINTS_PAY_RULE_ID_KEY, vipPrePayReq.getPointsPayRuleId());
        com.sankuai.ng.deal.member.MemberMonitorHelper.preVerifyMemberPropertyModelFailed(vipPrePayReq.order.orderId, context,apiException.getErrorMsg(),apiException.getErrorCode());
    }

    /**
     * 会员资产核销开始 监控上报
     */
    public static void reportVerifyMemberPropertyBegin(@Nullable PayBizReq payBizReq) {
        // The request and its order are required. The four recorded entries match the pre-verify
        // report above, so the two can be compared.
        if (payBizReq == null || payBizReq.getOrder() == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberPropertyModelBegin() called with: payBizReq = [" + payBizReq + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(PAY_LIST_KEY, payBizReq.getPayList());
        context.put(COUPON_LIST_KEY, payBizReq.getCouponList());
        context.put(HAS_SPLIT_GOODS_KEY, payBizReq.isHasSplitGoods());
        context.put(POINTS_PAY_RULE_ID_KEY, payBizReq.getPointsPayRuleId());
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberPropertyModelBegin(payBizReq.getOrder().getOrderId(), context);
    }

    /**
     * The guard checks only the request and the pay request's order. getThirdVipPayReq and
     * getVipDiscountReq are dereferenced without checks, so both must be non-null before this is
     * called. The discount, pay and coupon lists are read as public fields.
     */
    public static void reportThirdPayPropertyBegin(ThirdPayBizReq thirdPayBizReq) {
        if (thirdPayBizReq == null || thirdPayBizReq.getThirdVipPayReq().order == null) {
            LogHelper.error(MONITOR_TAG, "verifyMemberPropertyModelBegin() called with: ThirdPayBizReq = [" + thirdPayBizReq + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put(DISCOUNT_LIST_KEY, thirdPayBizReq.getVipDiscountReq().discountList);
        context.put(PAY_LIST_KEY, thirdPayBizReq.getThirdVipPayReq().payList);
        context.put(COUPON_LIST_KEY, thirdPayBizReq.getThirdVipPayReq().couponList);
        com.sankuai.ng.deal.member.MemberMonitorHelper.verifyMemberPropertyModelBegin(thirdPayBizReq.getThirdVipPayReq().order.orderId, context);
    }

    /**
     * Forwarded unchanged to the helper's verify-result query begin report.
     */
    public static void reportPayQueryRequest(@NonNull PayQueryReq payQueryReq) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.queryMemberVerifyResultModelBegin(payQueryReq);
    }

    /**
     * Forwarded to the helper's cancel-verify-equity begin report for this order, with no checks
     * of its own.
     */
    public static void reportOrderDone(@NonNull Order order) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelVerifyEquityModelBegin(order);
    }

    /**
     * The integer outcome, which may be null as a boxed value, is forwarded with the order to the
     * helper's cancel-verify-equity success report.
     */
    public static void reportOrderIntegerResult(@NonNull Order order, Integer o) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelVerifyEquityModelSuccess(order, o);
    }

    /**
     * The throwable may be null and is forwarded as is to the helper's cancel-verify-equity
     * exception report.
     */
    public static void reportOrderFailure(@NonNull Order order, @Nullable Throwable throwable) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelVerifyEquityModelException(order, throwable);
    }

    /**
     * Only the pay-back request itself reaches the helper's third-party cancel begin report.
     */
    public static void reportThirdVipPayBackRequest(@NonNull ThirdVipPayBackReq payBackReq) {
        Map<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelThirdVerifyPropertyModelBegin(payBackReq);
    }

    /**
     * Forwarded unchanged to the helper's member cancel begin report.
     */
    public static void reportVipPayBackRequest(@NonNull VipPayBackReq payBackReq) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.cancelVerifyPropertyModelBegin(payBackReq);
    }

    /**
     * Forwarded unchanged to the helper's login begin report.
     */
    public static void reportVipLoginRequest(@NonNull VipLoginReq vipLoginReq) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.loginLsMemberBegin(vipLoginReq);
    }

    /**
     * The boxed outcome is passed with the request to the helper's login success report.
     */
    public static void reportVipLoginResult(@NonNull VipLoginReq vipLoginReq, Integer o) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.loginLsMemberSuccess(vipLoginReq, o);
    }

    /**
     * Reported through the helper's logout exception report, keyed only by the login request's
     * order id. The throwable may be null.
     */
    public static void reportVipLoginFailure(@NonNull VipLoginReq vipLoginReq, @Nullable Throwable throwable) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.logoutException(vipLoginReq.orderId, throwable);
    }

    /**
     * The begin, success and failure events of a card lookup share the card id and member id
     * entries, so their events can be matched. Only the success event adds the loaded member data.
     */
    public static void reportLoadMemberBegin(long cardId, long memberId, String orderId) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(CARD_ID_KEY, cardId);
        context.put(MEMBER_ID_KEY, memberId);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("loadMemberByCardIdBegin")
                .withDesc("开始获取会员卡详情")
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * The action and description come from the shared constants, which reportLoadMemberCardSuccess
     * and reportLoadThirdMemberSuccess reuse, so all three success events carry the same action
     * name.
     */
    public static void reportLoadMemberSuccess(long cardId, long memberId, String orderId, MemberAllInfo memberAllInfo) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(CARD_ID_KEY, cardId);
        context.put(MEMBER_ID_KEY, memberId);
        context.put("MemberAllInfo", memberAllInfo);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction(LOAD_MEMBER_SUCCESS_KEY)
                .withDesc(MEMBER_CARD_DETAIL_SUCCESS_MSG)
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * The error message and result code follow the same rule as reportVerifyMemberModelFailed: the
     * ApiException code, or -1 for any other or a null throwable.
     */
    public static void reportLoadMemberFailure(long cardId, long memberId, String orderId, @Nullable Throwable throwable) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(CARD_ID_KEY, cardId);
        context.put(MEMBER_ID_KEY, memberId);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("loadMemberByCardIdException")
                .withDesc("获取会员卡详情失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * This card-based variant sets no order id or business id on the event, and its memberId is a
     * string rather than a long.
     */
    public static void reportLoadMemberCardSuccess(long cardId, String memberId, CardMemberInfoTO cardMemberInfoTO) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(CARD_ID_KEY, cardId);
        context.put(MEMBER_ID_KEY, memberId);
        context.put("cardMemberInfoTO", cardMemberInfoTO);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withAction(LOAD_MEMBER_SUCCESS_KEY)
                .withDesc(MEMBER_CARD_DETAIL_SUCCESS_MSG)
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * Third-party counterpart of reportLoadMemberCardSuccess: it uses the same action, has no
     * order id, and stores the search result under thirdVipMemberSearchTO.
     */
    public static void reportLoadThirdMemberSuccess(long cardId, String memberId, ThirdVipMemberSearchTO thirdVipMemberSearchTO) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(CARD_ID_KEY, cardId);
        context.put(MEMBER_ID_KEY, memberId);
        context.put("thirdVipMemberSearchTO", thirdVipMemberSearchTO);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withAction(LOAD_MEMBER_SUCCESS_KEY)
                .withDesc(MEMBER_CARD_DETAIL_SUCCESS_MSG)
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * A failure without an order id. It uses the same action and the same -1 fallback code as
     * reportLoadMemberFailure.
     */
    public static void reportLoadMemberCardFailure(long cardId,
                                                   String memberId,
                                                   @Nullable Throwable throwable) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(CARD_ID_KEY, cardId);
        context.put(MEMBER_ID_KEY, memberId);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withAction("loadMemberByCardIdException")
                .withDesc("获取会员卡详情失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build();
        reportMonitorInfo(payInfo);
    }


    /**
     * Captures the order's discounts and pays in the context. The key string "dicounts" is the
     * field name that consumers of these events see, and the success event uses the same one.
     */
    public static void reportChangeCardBegin(@NonNull Order order,long memberId) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(MEMBER_ID_KEY, memberId);
        context.put("dicounts", order.getDiscounts());
        context.put("pays", order.getPays());
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("changeChardBegin")
                .withDesc("开始撤销所有会员核销项（切换会员卡）")
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * Records the same member id, discount and pay entries as the begin event, so the two can be
     * compared.
     */
    public static void reportChangeCardSuccess(@NonNull Order order,long memberId) {
        HashMap<String, Object> context = new HashMap<>();
        context.put(MEMBER_ID_KEY, memberId);
        context.put("dicounts", order.getDiscounts());
        context.put("pays", order.getPays());
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("changeChardSuccess")
                .withDesc("撤销所有会员核销项（切换会员卡）成功")
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    public static void reportChangeCardFailure(@NonNull Order order,
                                               long memberId,
                                               @Nullable Throwable throwable) {
        // Unlike begin and success, the failure event stores the whole order and the throwable in
        // the context, and adds the error message and code on the event itself.
        HashMap<String, Object> context = new HashMap<>();
        context.put("order", order);
        context.put(MEMBER_ID_KEY, memberId);
        context.put(THROWABLE_KEY, throwable);
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("changeChardFailed")
                .withDesc("撤销所有会员核销项（切换会员卡）失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * Forwarded unchanged to the helper's logout begin report.
     */
    public static void reportOrderBookingCancelled(@NonNull Order order) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.logoutBegin(order);
    }

    /**
     * Only the order id and the boxed outcome reach the helper's logout success report.
     */
    public static void reportOrderBookingResult(@NonNull Order order, Integer o) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.logoutSuccess(order.orderId, o);
    }

    /**
     * The order id and the possibly null throwable go to the helper's logout exception report, the
     * same one reportVipLoginFailure uses.
     */
    public static void reportOrderBookingFailure(@NonNull Order order, @Nullable Throwable throwable) {
        com.sankuai.ng.deal.member.MemberMonitorHelper.logoutException(order.orderId, throwable);
    }

    /**
     * 上报 matchResult 序列化后存储失败的日志
     *
     * @param orderId   订单ID
     * @param throwable 异常
     */
    public static void reportSerializeMatchResultFailure(String orderId, Exception throwable) {
        // The message appears twice, in the context under errorMessage and as the event's error
        // message, and both are null when no exception is given. No result code or cost time is
        // set.
        Map<String, Object> context = new HashMap<>();
        context.put("errorMessage", throwable == null ? null : throwable.getMessage());
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("serializeMatchResult")
                .withDesc("序列化MatchResult失败")
                .withContext(context)
                .withErrMsg(throwable != null ? throwable.getMessage() : null)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * 上报一码核销联动撤销成功
     *
     * @param orderId  订单ID
     * @param costTime 耗时
     */
    public static void reportCancelCodeVerificationSuccess(String orderId, long costTime) {
        // Records the cost time on the event and has no context map. Its action strings are
        // upper-case, unlike the camel-case actions used elsewhere, and reports are matched on
        // these exact strings.
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("ACTION_CANCEL_CODE_VERIFICATION_SUCCESS")
                .withDesc("一码核销联动撤销成功")
                .withCostTime(costTime)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * 上报一码核销联动撤销失败
     *
     * @param orderId   订单ID
     * @param costTime  耗时
     * @param throwable 异常
     */
    public static void reportCancelCodeVerificationFailure(String orderId,
                                                           long costTime,
                                                           Exception throwable) {
        // Same as the success report plus the error message, stored both in the context and on the
        // event; both are null when throwable is null.
        Map<String, Object> context = new HashMap<>();
        context.put("errorMessage", throwable == null ? null : throwable.getMessage());
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("ACTION_CANCEL_CODE_VERIFICATION_FAILED")
                .withDesc("一码核销联动撤销失败")
                .withCostTime(costTime)
                .withContext(context)
                .withErrMsg(throwable != null ? throwable.getMessage() : null)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * Built with the MemberPayInfo builder, like reportCannotUseEquity, while the success and
     * failure counterparts below use MemberPayBuilder. The member id is the only context entry.
     */
    public static void reportApplyOptimalEquityBegin(String orderId, long memberId) {
        Map<String, Object> context = new HashMap<>();
        context.put(MEMBER_ID_KEY, memberId);
        MemberPayInfo payInfo = MemberPayInfo.MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyOptimalEquityManuallyBegin")
                .withDesc("手动应用推荐优惠开始")
                .withContext(context)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * Success records only the cost time, with no context.
     */
    public static void reportApplyOptimalEquitySuccess(String orderId, long costTime) {
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyOptimalEquityManuallySuccess")
                .withDesc("手动应用推荐优惠成功")
                .withCostTime(costTime)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * The message handling matches reportCancelCodeVerificationFailure: errorMessage in the
     * context and the error message on the event, both null when err is null.
     */
    public static void reportApplyOptimalEquityFailure(String orderId, long costTime, Exception err) {
        Map<String, Object> context = new HashMap<>();
        context.put("errorMessage", err == null ? null : err.getMessage());
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyOptimalEquityManuallyFailed")
                .withDesc("手动应用推荐优惠失败")
                .withCostTime(costTime)
                .withContext(context)
                .withErrMsg(err != null ? err.getMessage() : null)
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * 上报恢复券选中状态开始
     *
     * @param orderId 订单ID
     */
    public static void reportRestoreCouponBegin(String orderId) {
        // Only the order id and the action are recorded, with no context or cost time;
        // reportRestoreCouponEnd adds the cost time.
        MemberPayInfo payInfo = MemberPayInfo.MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("restoreUsedCouponToCheckedBegin")
                .withDesc("恢复券选中状态开始")
                .build();
        reportMonitorInfo(payInfo);
    }

    /**
     * 上报恢复券选中状态结束
     *
     * @param orderId  订单ID
     * @param costTime 耗时
     */
    public static void reportRestoreCouponEnd(String orderId, long costTime) {
        // The end event of the restore pair. It carries the same order id as the begin event, and
        // its cost time is the only measurement.
        CommonBusinessInfo payInfo = MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("restoreUsedCouponToCheckedEnd")
                .withDesc("恢复券选中状态结束")
                .withCostTime(costTime)
                .build();
        reportMonitorInfo(payInfo);
    }
}
