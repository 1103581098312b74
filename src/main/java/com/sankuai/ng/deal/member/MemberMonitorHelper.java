/*
 * Builds and sends monitoring events for each stage of the member flow on an order: equity merge
 * and apply, coupon match and apply, member login and logout, asset pre-verification,
 * verification, cancellation and result queries. Each reporting method packs an order id (also
 * used as the business id), an action name, a description and usually a context map into a
 * builder. It then hands the built object to reportInfo, which passes it to RmsMonitorManager and
 * logs any exception instead of throwing. Begin, success and failure methods form pairs and
 * triples that callers invoke around one operation, and the class keeps no state between calls,
 * only constant action names and context keys. Failure reports take the result code and message
 * from the throwable. The cancel and query reports sort trade numbers into paid, cancelled, failed
 * and other lists, and map coupons back to trade numbers through the order's discounts.
 */
package com.sankuai.ng.deal.member;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.MemberPayBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.MemberPayInfo.MemberPayInfoBuilder;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayResult;
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于上报会员相关的信息
 *
 */
public final class MemberMonitorHelper {
    /**
     * Tag for every LogHelper entry written here, including the entries for dropped reports and
     * for exceptions caught in reportInfo.
     */
    private static final String LOG_TAG = "CommonMemberMonitorHelper";

    /**
     * Action names sent with reports. CANCEL_MEMBER_PROPERTY_ACTION is shared by the success and
     * failure reports of both the member and the third-party cancel paths, so only the
     * description, result code and trade-number lists tell those reports apart.
     */
    private static final String CANCEL_MEMBER_PROPERTY_ACTION = "ACTION_CANCEL_MEMBER_PROPERTY";
    /**
     * The query actions are split by verify versus cancel and by success versus failure; the two
     * success reports also sort the queried trade numbers through addPayResults.
     */
    private static final String QUERY_VERIFY_PROPERTY_SUCCESS_ACTION = "ACTION_QUERY_VERIFY_MEMBER_PROPERTY_SUCCESS";
    private static final String QUERY_CANCEL_PROPERTY_SUCCESS_ACTION = "ACTION_QUERY_CANCEL_MEMBER_PROPERTY_SUCCESS";
    private static final String QUERY_VERIFY_PROPERTY_FAILED_ACTION = "ACTION_QUERY_VERIFY_MEMBER_PROPERTY_FAILED";
    private static final String QUERY_CANCEL_PROPERTY_FAILED_ACTION = "ACTION_QUERY_CANCEL_MEMBER_PROPERTY_FAILED";
    /**
     * The equity actions are also written to the info log by their reporting methods just before
     * the report is built and sent.
     */
    private static final String EQUITY_MERGE_MATCH_ACTION = "ACTION_MEMBER_EQUITY_MERGE_MATCH";
    private static final String EQUITY_APPLY_CANCEL_SUCCESS_ACTION = "ACTION_MEMBER_EQUITY_APPLY_CANCEL_SUCCESS";
    private static final String EQUITY_APPLY_CANCEL_FAILED_ACTION = "ACTION_MEMBER_EQUITY_APPLY_CANCEL_FAILED";
    private static final String MEMBER_COUPON_MATCH_ACTION = "ACTION_MEMBER_COUPON_MATCH";
    /**
     * Shared by the member success report, the member failure report, and the third-party success
     * and exception reports of asset verification; result code, description and lists separate
     * them.
     */
    private static final String VERIFY_MEMBER_PROPERTY_ACTION = "ACTION_VERIFY_MEMBER_PROPERTY";

    /**
     * Result code used when a failure in the asset verify and cancel paths does not come from an
     * ApiException, and by cancelVipPropertySuccess when at least one returned item failed. The
     * equity, coupon, query, login and logout failure reports use -1 instead.
     */
    private static final int DEFAULT_ERROR_CODE = -988;

    /**
     * Keys for the context maps attached to reports; LOGIN_REQ_KEY, ORDER_VERSION_KEY,
     * PAY_BACK_REQ_KEY and PAY_QUERY_REQ_KEY are each reused by several methods, so related begin,
     * success and failure events carry the same object under the same key.
     */
    private static final String LOGIN_REQ_KEY = "loginReq";
    private static final String CARD_ID_KEY = "cardId";
    private static final String MEMBER_ID_KEY = "memberId";
    private static final String ORDER_VERSION_KEY = "orderVersion";
    private static final String THROWABLE_KEY = "throwable";
    private static final String COUPONS_KEY = "coupons";
    private static final String PAY_LIST_KEY = "payList";
    private static final String COUPON_LIST_KEY = "couponList";
    private static final String HAS_SPLIT_GOODS_KEY = "hasSplitGoods";
    private static final String POINTS_PAY_RULE_ID_KEY = "pointsPayRuleId";
    private static final String PAY_BACK_REQ_KEY = "payBackReq";
    private static final String PAY_QUERY_REQ_KEY = "payQueryReq";
    private static final String ASSETS_KEY = "assets";
    private static final String TRADE_NOS_KEY = "tradeNos";

    /**
     * Private and throwing, so the class is used only through its static methods; even a
     * reflective call to this constructor fails with UnsupportedOperationException.
     */
    private MemberMonitorHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * 上报信息
     *
     * @param info
     */
    private static void reportInfo(CommonBusinessInfo info) {
        // Every report goes through here. Catching Exception keeps a monitoring failure from
        // propagating into the member or payment flow that called the helper; the failure leaves
        // only an error log entry.
        try {
            RmsMonitorManager.getInstance().report(info);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "report: ", e);
        }
    }



    /**
     * 会员权益引擎合并和匹配权益
     *
     * @param order
     */
    public static void equityMergeAndMatch2(Order order, HashMap<String, Object> context) {
        // A null order is logged and dropped, so this report is never sent without an order id.
        if (order == null) {
            LogHelper.error(LOG_TAG, "equityMergeAndMatch() called with: order is null");
            return;
        }

        // The order id fills both orderId and businessId, as in every report in this class. The
        // order type comes from order.base, which is not checked, so base must be set.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo().withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId()).withOrderType(order.base.businessType)
                .withAction(EQUITY_MERGE_MATCH_ACTION).withDesc("会员权益的合并和匹配").withContext(context);
        // The action name goes to the local info log before reportInfo runs, so the event is
        // logged whatever happens to the report.
        LogHelper.info(LOG_TAG, EQUITY_MERGE_MATCH_ACTION);
        reportInfo(builder.build());
    }

    /**
     * 会员权益应用(取消)成功
     *
     * @param order
     */
    public static void equityApplyAndCancelSuccess2(Order order, HashMap<String, Object> context) {
        // Same guard as equityMergeAndMatch2: a null order ends the call with an error log and no
        // report.
        if (order == null) {
            LogHelper.error(LOG_TAG, "equityApplyAndCancelSuccess() called with: order = null");
            return;
        }
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo().withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId()).withOrderType(order.base.businessType)
                .withAction(EQUITY_APPLY_CANCEL_SUCCESS_ACTION).withDesc("会员权益应用(取消)成功").withContext(context);
        LogHelper.info(LOG_TAG, EQUITY_APPLY_CANCEL_SUCCESS_ACTION);
        reportInfo(builder.build());
    }

    /**
     * 会员权益应用(取消)失败
     *
     * @param context
     * @param order
     */
    public static void equityApplyAndCancelFailed(HashMap<String, Object> context, Order order, Exception e) {
        // Neither order, order.base nor e is checked here, so callers must pass all three
        // non-null. The message comes from e.getMessage(), and no result code is set on this
        // report.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo().withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId()).withOrderType(order.base.businessType)
                .withAction(EQUITY_APPLY_CANCEL_FAILED_ACTION).withErrMsg(e.getMessage()).withDesc("会员权益应用(取消)失败")
                .withContext(context);
        LogHelper.info(LOG_TAG, EQUITY_APPLY_CANCEL_FAILED_ACTION);
        reportInfo(builder.build());
    }


    /**
     * 开始执行撤销权益权益模型
     *
     * @param order
     */
    public static void cancelVerifyEquityModelBegin(@NonNull Order order) {
        // Records the discounts and the version before the cancel under ORDER_VERSION_KEY; the
        // matching success report stores its version under newOrderVersion instead, so both
        // versions can appear for one cancel.
        Map<String, Object> context = new HashMap<>();
        context.put("discounts", order.getDiscounts());
        context.put(ORDER_VERSION_KEY, order.getOrderVersion());

        // The model-stage begin and end events go through MemberPayBuilder.aOrderBookingBuilder;
        // none of them set an order type or cost time.
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("cancelVerifyEquityModelBegin")
                .withDesc("开始撤销会员权益")
                .withContext(context)
                .build());
    }

    /**
     * 撤销权益权益模型成功
     *
     * @param order
     * @param orderVersion
     */
    public static void cancelVerifyEquityModelSuccess(@NonNull Order order, Integer orderVersion) {
        // orderVersion is the version after the cancel and, being an Integer, may be null; the
        // discounts are read again from the order passed in.
        Map<String, Object> context = new HashMap<>();
        context.put("discounts", order.getDiscounts());
        context.put("newOrderVersion", orderVersion);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("cancelVerifyEquityModelSuccess")
                .withDesc("撤销会员权益成功")
                .withContext(context)
                .build());
    }

    /**
     * 撤销权益权益模型失败
     *
     * @param order
     * @param throwable
     */
    public static void cancelVerifyEquityModelException(@NonNull Order order, @Nullable Throwable throwable) {
        // The whole order goes into the context under the key order discount, and the throwable
        // object is kept as well as its message.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order discount", order);
        hashMap.put("throwable", throwable);

        // Result is the ApiException error code when there is one, otherwise -1; a null throwable
        // gives a null message and result -1.
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("cancelVerifyEquityModelException")
                .withDesc("撤销会员权益失败")
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .withContext(hashMap)
                .build());
    }

    /**
     * 匹配会员优惠券
     *
     * @param param
     */
    public static void matchCouponEnd(MatchCouponParam param, MatchCouponResult result) {
        // A null param or param order ends the call with an error log. The result is not checked
        // and may be stored as null.
        if (param == null || param.getOrder() == null) {
            LogHelper.error(LOG_TAG, "matchCoupon() called with: param is error");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The input coupon list and the match result are stored side by side, so the report shows
        // what was offered and what matched.
        map.put(COUPON_LIST_KEY, param.getCouponList());
        map.put("MatchCouponResult", result);
        // Order type is read from the param order's base without a check, so base must be set
        // whenever the order is.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(param.getOrder().getOrderId())
                .withBusinessId(param.getOrder().getOrderId())
                .withOrderType(param.getOrder().base.businessType)
                .withAction("matchCouponEnd")
                .withDesc("匹配会员优惠券")
                .withContext(map);
        reportInfo(builder.build());
    }

    /**
     * 开始应用会员优惠券
     *
     * @param param
     */
    public static void applyCouponBegin2(@NonNull CouponBatchApplyParam param) {
        // param itself is assumed non-null; only its order is checked, and a missing order is
        // logged with the whole param.
        if (param.getOrder() == null) {
            LogHelper.error(LOG_TAG, "applyCouponBegin() called with: param = [" + param + "]");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // toString is taken at call time, so the report holds the id list as text as it was then;
        // a null id list would throw here.
        map.put(COUPONS_KEY, param.getCouponIdList().toString());

        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(param.getOrder().getOrderId())
                .withBusinessId(param.getOrder().getOrderId())
                .withAction("applyCouponBegin")
                .withDesc("开始应用优惠券")
                .withContext(map);

        reportInfo(builder.build());
    }

    /**
     * Order-id variant of applyCouponBegin2 for callers without a CouponBatchApplyParam; it
     * reports the same action and description with the caller's context and checks nothing.
     */
    public static void applyCouponBeginByOrderId(String orderId, Map<String, Object> context) {
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyCouponBegin")
                .withDesc("开始应用优惠券")
                .withContext(context);

        reportInfo(builder.build());
    }

    public static void applyCouponEnd2(@NonNull CouponBatchApplyParam param, @NonNull DiscountApplyResult result,
            long costTime) {
        // Only the result's order is checked; param and its coupon id list are dereferenced
        // directly and must be non-null.
        if (result.getOrder() == null) {
            LogHelper.error(LOG_TAG, "applyCouponEnd() called with: DiscountApplyResult = [" + result
                    + "], costTime = [" + costTime + "]");
            return;
        }

        // costTime goes into the context map here rather than through withCostTime, so it appears
        // as a context entry.
        Map<String, Object> map = new HashMap<>();
        map.put(COUPONS_KEY, param.getCouponIdList().toString());
        // applyResult holds result.isSuccess(), so readers of this report must check that value
        // for the actual outcome.
        map.put("applyResult", result.isSuccess());
        map.put("costTime", costTime);

        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(result.getOrder().getOrderId())
                .withBusinessId(result.getOrder().getOrderId())
                .withAction("applyCouponEnd")
                .withDesc("应用优惠券成功")
                .withContext(map);

        reportInfo(builder.build());
    }

    /**
     * Same action and description as applyCouponEnd2, keyed by a bare order id; the caller
     * supplies all context, including any cost time.
     */
    public static void applyCouponEndByOrderId(String orderId, Map<String, Object> context) {
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyCouponEnd")
                .withDesc("应用优惠券成功")
                .withContext(context);

        reportInfo(builder.build());
    }

    /**
     * The action string applyCouponFailureIfNeed matches applyCouponFailureByOrderId; this variant
     * also sets message and result from the throwable, with -1 when it is not an ApiException and
     * a null message when it is null.
     */
    public static void applyCouponFailure(String orderId, Map<String, Object> context, Throwable throwable) {
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyCouponFailureIfNeed")
                .withDesc("应用优惠券失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1);
        reportInfo(builder.build());
    }

    /**
     * Reports the same failure action without any error message or result code, so callers must
     * put the failure details into context.
     */
    public static void applyCouponFailureByOrderId(Map<String, Object> context, String orderId) {
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("applyCouponFailureIfNeed")
                .withDesc("应用优惠券失败")
                .withContext(context);
        reportInfo(builder.build());
    }

    public static void cancelApplyCouponBegin2(String orderId, Map<String, Object> context) {
        // StringUtils.isEmpty treats both null and empty ids as missing; such calls are logged and
        // not reported. The other order-id methods here pass the id through unchecked.
        if (StringUtils.isEmpty(orderId)) {
            LogHelper.error(LOG_TAG, "cancelApplyCouponBegin() called with: orderId = [" + orderId + "]");
            return;
        }

        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("cancelApplyCouponBegin")
                .withDesc("开始取消应用优惠券")
                .withContext(context);

        reportInfo(builder.build());
    }

    /**
     * No check on orderId; whatever id the caller gives, including null, is passed straight to the
     * builder.
     */
    public static void cancelApplyCouponEnd(String orderId, Map<String, Object> context) {
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("cancelApplyCouponEnd")
                .withDesc("取消应用优惠券成功")
                .withContext(context);

        reportInfo(builder.build());
    }

    /**
     * Reads order.orderId directly, so order must not be null; message and result follow the same
     * throwable rule as applyCouponFailure.
     */
    public static void cancelApplyCouponFailure(Order order, Map<String, Object> context, Throwable throwable) {
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(order.orderId)
                .withBusinessId(order.orderId)
                .withAction("cancelApplyCouponFailure")
                .withDesc("取消应用优惠券异常")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1);
        reportInfo(builder.build());
    }

    /**
     * Begin of the member verification model; this and verifyMemberModelSuccess only carry what
     * the caller puts in context.
     */
    public static void verifyMemberModelBegin(String orderId, Map<String, Object> context) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("verifyMemberModelBegin")
                .withDesc("开始核销会员")
                .withContext(context)
                .build());
    }

    public static void verifyMemberModelSuccess(String orderId, Map<String, Object> context) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withContext(context)
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("verifyMemberModelSuccess")
                .withDesc("核销会员成功")
                .build());
    }

    /**
     * verifyMemberEquityModelBegin3, verifyMemberEquityModelEnd and
     * verifyMemberEquityModelException bracket one equity verification; only the exception variant
     * adds a message and result code.
     */
    public static void verifyMemberEquityModelBegin3(String orderId, Map<String, Object> context) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("verifyMemberEquityModelBegin")
                .withDesc("开始核销会员权益")
                .withContext(context)
                .build());
    }

    public static void verifyMemberEquityModelEnd(String orderId, Map<String, Object> context) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("verifyMemberEquityModelEnd")
                .withContext(context)
                .withDesc("核销会员权益成功")
                .build());
    }

    /**
     * A null throwable yields a null message and result -1; an ApiException contributes its error
     * code.
     */
    public static void verifyMemberEquityModelException(String orderId, HashMap<String, Object> context,
            @Nullable Throwable throwable) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("verifyMemberEquityModelException")
                .withDesc("核销会员权益失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build());
    }

    /**
     * Begin of pre-verification, whose outcome is reported by preVerifyMemberPropertyModelSuccess
     * or preVerifyMemberPropertyModelFailed.
     */
    public static void preVerifyMemberPropertyModelBegin(String orderId, Map<String, Object> context) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("preVerifyMemberPropertyModelBegin")
                .withDesc("开始会员资产预核销")
                .withContext(context)
                .build());
    }

    /**
     * 会员资产预核销成功
     *
     * @param resp
     */
    public static void preVerifyMemberPropertyModelSuccess(@NonNull VipPrePayResp resp) {
        // Despite the annotation, a null resp is checked at runtime; it is logged and nothing is
        // reported.
        if (resp == null) {
            LogHelper.error(LOG_TAG, "verifyMemberEquityModelBegin() called with: payBizReq = [" + resp + "]");
            return;
        }

        Map<String, Object> context = new HashMap<>();
        // The whole response is stored, and its orderId field supplies both ids.
        context.put("vipPrePayResp", resp);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(resp.orderId)
                .withBusinessId(resp.orderId)
                .withAction("preVerifyMemberPropertyModelSuccess")
                .withDesc("会员资产预核销成功")
                .withContext(context)
                .build());
    }

    /**
     * 预核销会员资产失败
     *
     * @param orderId
     * @param context
     * @param errMsg
     * @param errorCode
     */
    public static void preVerifyMemberPropertyModelFailed(String orderId, Map<String, Object> context, String errMsg,
            int errorCode) {
        // The caller passes the code and message already extracted, so this report carries
        // whatever errorCode it is given, including zero, instead of deriving it from a throwable.
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("preVerifyMemberPropertyModelFailed")
                .withDesc("会员资产预核销异常")
                .withResult(errorCode)
                .withErrMsg(errMsg)
                .withContext(context)
                .build());
    }

    /**
     * Begin of asset verification; its outcome goes through verifyMemberPropertySuccess3,
     * verifyMemberPropertyFailed or verifyMemberPropertyModelException2, which all use
     * VERIFY_MEMBER_PROPERTY_ACTION.
     */
    public static void verifyMemberPropertyModelBegin(String orderId, Map<String, Object> context) {
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("verifyMemberPropertyModelBegin")
                .withDesc("开始会员资产核销")
                .withContext(context)
                .build());
    }

    /**
     * 核销会员资产成功
     *
     * @param vipPrePayReq
     * @param v2
     * @param orderVersion
     * @param costTime
     */
    public static void verifyMemberPropertySuccess3(VipPrePayReq vipPrePayReq, VipPayReqV2 v2,
            int orderVersion, long costTime, Map<String, Object> ext) {
        // The report is dropped when any request or its order or base is missing, when
        // orderVersion is negative, or when v2 has no trade numbers; for example orderVersion -1
        // or an empty trade number list logs an error and returns. costTime is not checked.
        if (vipPrePayReq == null || orderVersion < 0 || v2 == null || CollectionUtils.isEmpty(v2.getTradeNos())
                || vipPrePayReq.order == null || vipPrePayReq.order.base == null) {
            LogHelper.error(LOG_TAG,
                    "verifyMemberPropertySuccess() called with: vipPrePayReq = [" + vipPrePayReq
                            + "], payQueryReq = [" + v2 + "], orderVersion = [" + orderVersion
                            + "], costTime = [" + costTime + "]");
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(ORDER_VERSION_KEY, orderVersion);

        // Ids come from v2 and the order type from the pre-pay request's order; every trade number
        // of v2 goes to the paid list, and ext is attached as extra data beside the context.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(v2.getOrderId())
                .withBusinessId(v2.getOrderId())
                .withCostTime(costTime)
                .withAction(VERIFY_MEMBER_PROPERTY_ACTION)
                .withOrderType(vipPrePayReq.getOrder().base.businessType)
                .withDesc("会员资产核销成功")
                .withContext(context)
                .addPaidListAll(v2.getTradeNos())
                .withExtra(ext);

        LogHelper.info(LOG_TAG, "ACTION_VERIFY_MEMBER_PROPERTY_SUCCESS");

        reportInfo(builder.build());
    }

    /**
     * 核销会员资产失败
     *
     * @param orderId
     * @param businessType
     * @param context
     * @param throwable
     * @param costTime
     */
    public static void verifyMemberPropertyFailed(String orderId, int businessType, Map<String, Object> context,
            Throwable throwable, long costTime, Map<String, Object> ext, List<String> failList) {
        // No argument is checked here; failList is added to the pay-fail list as a whole and ext
        // as extra data.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction(VERIFY_MEMBER_PROPERTY_ACTION)
                .withDesc("核销会员资产失败")
                .withCostTime(costTime)
                .withOrderType(businessType);
        // throwable must be non-null because it is dereferenced. For a plain exception with
        // message timeout the report gets errMsg timeout and result -988; an ApiException
        // contributes its own error message and code instead.
        builder = builder
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : DEFAULT_ERROR_CODE)
                .withContext(context)
                .addPayFailListAll(failList)
                .withExtra(ext);
        LogHelper.info(LOG_TAG, "ACTION_VERIFY_MEMBER_PROPERTY_FAILED");
        reportInfo(builder.build());
    }

    /**
     * Sorts each PayResult's trade number into the builder list that matches its status, always
     * with code 0; a null or empty list adds nothing.
     */
    private static void addPayResults(List<PayResult> payResults, MemberPayInfoBuilder builder) {
        if (CollectionUtils.isEmpty(payResults)) {
            return;
        }
        // The checks are separate if statements, and a status outside the five listed adds
        // nothing. For results (t1, PAID) and (t2, PAY_FAIL), t1 joins the paid list and t2 the
        // pay-fail list.
        for (PayResult payResult : payResults) {
            if (payResult.status == OrderPayStatusEnum.CANCEL.getStatus()) {
                builder.addCancelList(payResult.tradeNo, 0);
            }
            if (payResult.status == OrderPayStatusEnum.PAID.getStatus()) {
                builder.addPaidList(payResult.tradeNo, 0);
            }
            if (payResult.status == OrderPayStatusEnum.PAY_FAIL.getStatus()) {
                builder.addPayFailList(payResult.tradeNo, 0);
            }
            if (payResult.status == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                builder.addRefundFailList(payResult.tradeNo, 0);
            }
            if (payResult.status == OrderPayStatusEnum.UNPAID.getStatus()) {
                builder.addUnPaidList(payResult.tradeNo, 0);
            }
        }
    }


    /**
     * 开始撤销会员资产
     *
     * @param payBackReq
     */
    public static void cancelVerifyPropertyModelBegin(@NonNull VipPayBackReq payBackReq) {
        // payBackReq must be non-null; the whole request is stored under PAY_BACK_REQ_KEY and its
        // order id fills both ids.
        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(payBackReq.getOrderId())
                .withBusinessId(payBackReq.getOrderId())
                .withAction("cancelVerifyPropertyModelBegin")
                .withContext(context)
                .withDesc("开始撤销会员资产")
                .build());
    }


    /**
     * 核销会员资产异常
     *
     * @param vipPayBizReq
     * @param throwable
     * @param costTime
     */
    public static void verifyMemberPropertyModelException2(ThirdVipPayReq vipPayBizReq, Throwable throwable,
            long costTime, Map<String, Object> ext) {
        // A missing request, throwable, order or order.base logs an error together with the
        // throwable and returns without a report.
        if (vipPayBizReq == null || throwable == null || vipPayBizReq.order == null || vipPayBizReq.order.base == null) {
            LogHelper.error(LOG_TAG,
                    "verifyMemberPropertyModelException() called with: thirdVipPayReq = [" + vipPayBizReq
                            + "], throwable = [" + throwable + "], costTime = [" + costTime + "]", throwable);
            return;
        }

        // The third-party request is stored in context, and result and message follow the same
        // ApiException-or-default rule as verifyMemberPropertyFailed, falling back to -988.
        HashMap<String, Object> context = new HashMap<>();
        context.put("thirdVipPayReq", vipPayBizReq);
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(vipPayBizReq.order.orderId)
                .withBusinessId(vipPayBizReq.order.getOrderId())
                .withAction(VERIFY_MEMBER_PROPERTY_ACTION)
                .withDesc("核销会员资产失败")
                .withCostTime(costTime)
                .withOrderType(vipPayBizReq.order.base.businessType);
        builder = builder
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : DEFAULT_ERROR_CODE)
                .withContext(context)
                .withExtra(ext);
        LogHelper.info(LOG_TAG, "ACTION_VERIFY_MEMBER_PROPERTY_FAILED");
        reportInfo(builder.build());
    }


    /**
     * 三方核销会员资产成功
     *
     * @param thirdVipPayResp
     * @param orderVersion
     * @param costTime
     */
    public static void verifyThirdMemberPropertySuccess(ThirdVipPayResp thirdVipPayResp, int orderVersion,
            long costTime, Map<String, Object> ext) {
        // thirdVipPayResp is dereferenced before any null check, so callers must pass a response.
        // orderVersion only gates the report, which is dropped when it is negative, and appears in
        // the log; the version stored in context comes from the response's order.
        if (orderVersion < 0 || thirdVipPayResp.order == null || thirdVipPayResp.order.base == null) {
            LogHelper.error(LOG_TAG,
                    "verifyMemberPropertySuccess() called with: thirdVipPayResp = [" + thirdVipPayResp
                            + "], orderVersion = [" + orderVersion + "], costTime = [" + costTime + "]");
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(ORDER_VERSION_KEY, thirdVipPayResp.order.orderVersion);

        // No trade numbers are added on this path; the report carries only ids, order type, cost
        // time, context and ext.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(thirdVipPayResp.order.getOrderId())
                .withBusinessId(thirdVipPayResp.order.getOrderId())
                .withCostTime(costTime)
                .withAction(VERIFY_MEMBER_PROPERTY_ACTION)
                .withOrderType(thirdVipPayResp.order.base.businessType)
                .withDesc("核销会员资产成功")
                .withContext(context)
                .withExtra(ext);

        LogHelper.info(LOG_TAG, "ACTION_VERIFY_MEMBER_PROPERTY_SUCCESS");

        reportInfo(builder.build());
    }

    /**
     * 开始撤销三方会员资产
     *
     * @param payBackReq
     */
    public static void cancelThirdVerifyPropertyModelBegin(@NonNull ThirdVipPayBackReq payBackReq) {
        // Same action and description as cancelVerifyPropertyModelBegin, so begin events from both
        // cancel paths differ only in the request type stored in context.
        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(payBackReq.getOrderId())
                .withBusinessId(payBackReq.getOrderId())
                .withAction("cancelVerifyPropertyModelBegin")
                .withContext(context)
                .withDesc("开始撤销会员资产")
                .build());
    }

    /**
     * 三方撤销会员资产成功
     *
     * @param payBackReq
     * @param vipPayBackResp
     * @param costTime
     * @param order
     */
    public static void cancelThirdPropertySuccess(ThirdVipPayBackReq payBackReq, ThirdVipPayBackResp vipPayBackResp,
            long costTime, Order order, Map<String, Object> ext) {
        // Missing inputs are logged and the report dropped; order is needed for the order type and
        // to map coupon discount numbers back to trade numbers.
        if (payBackReq == null || vipPayBackResp == null || order == null || order.base == null) {
            LogHelper.error(LOG_TAG,
                    "cancelVerifyPropertySuccess() called with: payBackReq = [" + payBackReq
                            + "], vipPayBackResp = [" + vipPayBackResp + "], costTime = [" + costTime
                            + "], order = [" + order + "]");
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);
        context.put("vipPayBackResp", vipPayBackResp);

        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(payBackReq.getOrderId())
                .withBusinessId(payBackReq.getOrderId())
                .withAction(CANCEL_MEMBER_PROPERTY_ACTION)
                .withContext(context)
                .withDesc("撤销会员资产成功")
                .withOrderType(order.base.businessType)
                .withCostTime(costTime)
                .withExtra(ext);

        // Pay items still refunding or whose refund failed go to the pay-fail list with their own
        // code; every other status is counted as cancelled with code 0. For items (p1, REFUNDING,
        // code c) and (p2, PAID), p1 is failed with c and p2 cancelled.
        if (!CollectionUtils.isEmpty(vipPayBackResp.payList)) {
            for (ThirdVipPayBackResultItem payResultItem : vipPayBackResp.payList) {
                if (payResultItem.status == OrderPayStatusEnum.REFUNDING.getStatus()
                        || payResultItem.status == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                    builder.addPayFailList(payResultItem.payId, payResultItem.code);
                } else {
                    builder.addCancelList(payResultItem.payId, 0);
                }
            }
        }

        // Coupons are mapped to trade numbers through getTradeNoByDiscountNo; only REFUNDING marks
        // a coupon failed here, so every other coupon status is listed as cancelled.
        if (!CollectionUtils.isEmpty(vipPayBackResp.couponList)) {
            for (ThirdCouponBackResultItem resultItem : vipPayBackResp.couponList) {
                if (resultItem.status == OrderDiscountStatusEnum.REFUNDING.getStatus()) {
                    builder.addPayFailList(getTradeNoByDiscountNo(order, resultItem.discountNo), resultItem.code);
                } else {
                    builder.addCancelList(getTradeNoByDiscountNo(order, resultItem.discountNo), 0);
                }
            }
        }

        LogHelper.info(LOG_TAG, "ACTION_CANCEL_MEMBER_PROPERTY_SUCCESS");
        reportInfo(builder.build());
    }

    /**
     * 取消会员资产成功
     *
     * @param payBackReq
     * @param vipPayBackResp
     * @param costTime
     * @param order
     */
    public static void cancelVipPropertySuccess(VipPayBackReq payBackReq, VipPayBackResp vipPayBackResp,
            long costTime, Order order, Map<String, Object> ext) {
        // Same guard as the third-party variant: a missing request, response, order or base ends
        // the call with an error log.
        if (payBackReq == null || vipPayBackResp == null || order == null || order.base == null) {
            LogHelper.error(LOG_TAG,
                    "cancelVerifyPropertySuccess() called with: payBackReq = [" + payBackReq
                            + "], vipPayBackResp = [" + vipPayBackResp + "], costTime = [" + costTime
                            + "], order = [" + order + "]");
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);
        context.put("vipPayBackResp", vipPayBackResp);

        // This report sets a result: 0 when isCancelVerifySuccess finds every item succeeded,
        // otherwise DEFAULT_ERROR_CODE, so a partial cancel is reported under the cancel action
        // with a non-zero result.
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(payBackReq.getOrderId())
                .withBusinessId(payBackReq.getOrderId())
                .withAction(CANCEL_MEMBER_PROPERTY_ACTION)
                .withContext(context)
                .withDesc("撤销会员资产成功")
                .withOrderType(order.base.businessType)
                .withResult(isCancelVerifySuccess(vipPayBackResp) ? 0 : DEFAULT_ERROR_CODE)
                .withCostTime(costTime)
                .withExtra(ext);


        // Successful pay items go to the cancel list with code 0; failed ones go to the pay-fail
        // list with their code, except a cloud timeout code, which adds the item to neither list.
        // Items (p1, true), (p2, false, c) and (p3, false, timeout) give cancel [p1] and fail
        // [p2:c].
        if (!CollectionUtils.isEmpty(vipPayBackResp.payList)) {
            for (VipPayBackResultItem payResultItem : vipPayBackResp.payList) {
                if (payResultItem.status) {
                    builder.addCancelList(payResultItem.payId, 0);
                } else {
                    if (payResultItem.code != ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode()) {
                        builder.addPayFailList(payResultItem.payId, payResultItem.code);
                    }
                }
            }
        }

        // Coupons follow the same rule, each keyed by the trade number that getTradeNoByDiscountNo
        // finds for its discount number.
        if (!CollectionUtils.isEmpty(vipPayBackResp.couponList)) {
            for (CouponBackResultItem resultItem : vipPayBackResp.couponList) {
                if (resultItem.status) {
                    builder.addCancelList(getTradeNoByDiscountNo(order, resultItem.discountNo), 0);
                } else {
                    if (resultItem.code != ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode()) {
                        builder.addPayFailList(getTradeNoByDiscountNo(order, resultItem.discountNo), resultItem.code);
                    }
                }
            }
        }

        LogHelper.info(LOG_TAG, "ACTION_CANCEL_MEMBER_PROPERTY_SUCCESS");
        reportInfo(builder.build());
    }

    /**
     * 判断是否撤销成功
     *
     * @param vipPayBackResp
     * @return
     */
    public static boolean isCancelVerifySuccess(@Nullable VipPayBackResp vipPayBackResp) {
        // The response is logged before any check, including when it is null.
        LogHelper.info(LOG_TAG, "cancelVerifySuccess#VipPayBackResp:\n" + vipPayBackResp);

        // Null counts as not cancelled; the result only gates the report code in
        // cancelVipPropertySuccess and is also returned to callers.
        if (vipPayBackResp == null) {
            return false;
        }

        // A response with no coupon and no pay items counts as success, as does one where every
        // item's status is true; the first false status returns false. For example coupons [true]
        // and pays [true, false] pass the coupon loop and return false at the second pay item.
        if (CollectionUtils.isEmpty(vipPayBackResp.couponList)
                && CollectionUtils.isEmpty(vipPayBackResp.payList)) {
            return true;
        }

        if (!CollectionUtils.isEmpty(vipPayBackResp.couponList)) {
            for (CouponBackResultItem resultItem : vipPayBackResp.couponList) {
                if (!resultItem.status) {
                    return false;
                }
            }
        }

        if (!CollectionUtils.isEmpty(vipPayBackResp.payList)) {
            for (VipPayBackResultItem resultItem : vipPayBackResp.payList) {
                if (!resultItem.status) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 三方取消会员资产异常
     *
     * @param payBackReq
     * @param throwable
     * @param costTime
     * @param order
     */
    public static void cancelThirdPropertyFailed(ThirdVipPayBackReq payBackReq, Throwable throwable, long costTime,
            Order order, Map<String, Object> ext) {
        // A missing request, throwable, order or base is logged with the throwable and dropped.
        if (payBackReq == null || throwable == null || order == null || order.base == null) {
            LogHelper.error(LOG_TAG,
                    "cancelVerifyPropertyFailed() called with: payBackReq = [" + payBackReq
                            + "], throwable = [" + throwable + "], costTime = [" + costTime
                            + "], order = [" + order + "]", throwable);
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);

        // reason is computed once and used both as the report result and as the code for every
        // failed item below.
        int reason = throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : DEFAULT_ERROR_CODE;
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(payBackReq.getOrderId())
                .withBusinessId(payBackReq.getOrderId())
                .withAction(CANCEL_MEMBER_PROPERTY_ACTION)
                .withCostTime(costTime)
                .withContext(context)
                .withDesc("撤销会员资产失败")
                .withResult(reason)
                .withOrderType(order.base.businessType)
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withExtra(ext);

        // Because the call threw, items are taken from the request rather than a response, and
        // every requested pay and coupon is marked failed. For a plain exception with pay items
        // p1, p2 and coupon d1, the fail list gets p1, p2 and d1's trade number, all with -988.
        if (!CollectionUtils.isEmpty(payBackReq.payList)) {
            for (ThirdVipPayBackItem payBackItem : payBackReq.payList) {
                builder.addPayFailList(payBackItem.payId, reason);
            }
        }
        if (!CollectionUtils.isEmpty(payBackReq.couponList)) {
            for (ThirdCouponBackItem payBackItem : payBackReq.couponList) {
                builder.addPayFailList(getTradeNoByDiscountNo(order, payBackItem.discountNo), reason);
            }
        }

        LogHelper.info(LOG_TAG, "ACTION_CANCEL_MEMBER_PROPERTY_FAILED");
        reportInfo(builder.build());
    }

    /**
     * 取消会员资产异常
     *
     * @param payBackReq
     * @param throwable
     * @param costTime
     * @param order
     */
    public static void cancelVipPropertyFailed(VipPayBackReq payBackReq, Throwable throwable, long costTime,
            Order order, Map<String, Object> ext) {
        // Same rules as cancelThirdPropertyFailed for the member request types: missing inputs
        // drop the report, and reason fills both the result and each item's code.
        if (payBackReq == null || throwable == null || order == null || order.base == null) {
            LogHelper.error(LOG_TAG,
                    "cancelVerifyPropertyFailed() called with: payBackReq = [" + payBackReq
                            + "], throwable = [" + throwable + "], costTime = [" + costTime
                            + "], order = [" + order + "]", throwable);
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_BACK_REQ_KEY, payBackReq);

        int reason = throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : DEFAULT_ERROR_CODE;
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(payBackReq.getOrderId())
                .withBusinessId(payBackReq.getOrderId())
                .withAction(CANCEL_MEMBER_PROPERTY_ACTION)
                .withCostTime(costTime)
                .withContext(context)
                .withDesc("撤销会员资产失败")
                .withResult(reason)
                .withOrderType(order.base.businessType)
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withExtra(ext);

        if (!CollectionUtils.isEmpty(payBackReq.payList)) {
            for (VipPayBackItem payBackItem : payBackReq.payList) {
                builder.addPayFailList(payBackItem.payId, reason);
            }
        }
        if (!CollectionUtils.isEmpty(payBackReq.couponList)) {
            for (CouponBackItem payBackItem : payBackReq.couponList) {
                builder.addPayFailList(getTradeNoByDiscountNo(order, payBackItem.discountNo), reason);
            }
        }

        LogHelper.info(LOG_TAG, "ACTION_CANCEL_MEMBER_PROPERTY_FAILED");
        reportInfo(builder.build());
    }

    /**
     * 根据折扣键查找订单中对应优惠的支付单号，找不到时返回空串
     *
     * @param order
     * @param discountNo
     * @return
     */
    private static String getTradeNoByDiscountNo(@NonNull Order order, String discountNo) {
        // Linear scan of the order's discounts; the first one whose number equals discountNo
        // supplies the trade number parsed from its JSON extra. A null or empty list or number, or
        // no match, returns the initial value.
        String tradeNo = "";
        List<OrderDiscount> discounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(discounts) || StringUtils.isEmpty(discountNo)) {
            return tradeNo;
        }
        for (OrderDiscount discount : discounts) {
            // equals is called on each discount's own number, so every discount in the list must
            // have one; discountNo itself is known to be non-empty here.
            if (discount.discountNo.equals(discountNo)) {
                return OrderDiscountExtra.fromJson(discount.getExtra()).getTradeNo();
            }
        }
        return tradeNo;
    }

    /**
     * 查询会员资产的核销结果
     *
     * @param payQueryReq
     */
    public static void queryMemberVerifyResultModelBegin(@NonNull PayQueryReq payQueryReq) {
        // Begin of a result query; its outcome is reported by the verify or cancel success or
        // exception method for the same order id.
        Map<String, Object> context = new HashMap<>();
        context.put(PAY_QUERY_REQ_KEY, payQueryReq);
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(payQueryReq.getOrderId())
                .withBusinessId(payQueryReq.getOrderId())
                .withAction("queryMemberVerifyResultModelBegin")
                .withDesc("开始查询会员核销结果")
                .withContext(context)
                .build());
    }

    /**
     * 查询会员资产核销结果成功
     *
     * @param payQueryReq
     * @param payQueryResp
     * @param costTime
     */
    public static void queryMemberVerifyResultModelSuccess2(PayQueryReq payQueryReq,
            PayQueryResp payQueryResp,
            int businessType,
            long costTime) {
        // A missing request or response is logged and dropped. Only the request goes into context;
        // the response contributes its pay list, sorted by addPayResults.
        if (payQueryReq == null || payQueryResp == null) {
            LogHelper.error(LOG_TAG,
                    "queryMemberVerifyResultModelSuccess() called with: payQueryReq = [" + payQueryReq
                            + "], payQueryResp = [" + payQueryResp + "], businessType = [" + businessType
                            + "], costTime = [" + costTime + "]");
            return;
        }

        HashMap<String, Object> context = new HashMap<>(1);
        context.put(PAY_QUERY_REQ_KEY, payQueryReq);
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withCostTime(costTime)
                .withBusinessId(payQueryReq.getOrderId())
                .withOrderId(payQueryReq.getOrderId())
                .withOrderType(businessType)
                .withAction(QUERY_VERIFY_PROPERTY_SUCCESS_ACTION)
                .withDesc("查询会员核销结果成功")
                .withContext(context);

        addPayResults(payQueryResp.payList, builder);
        LogHelper.info(LOG_TAG, "ACTION_QUERY_VERIFY_MEMBER_PROPERTY_SUCCESS");
        reportInfo(builder.build());
    }

    /**
     * 查询会员资产撤销结果成功
     *
     * @param payQueryReq
     * @param payQueryResp
     * @param businessType
     * @param costTime
     */
    public static void queryMemberCancelResultModelSuccess2(PayQueryReq payQueryReq, PayQueryResp payQueryResp,
            int businessType, long costTime) {
        // Same guard as the verify query; unlike it, the whole response is also stored in context
        // alongside the sorted pay list.
        if (payQueryReq == null || payQueryResp == null) {
            LogHelper.error(LOG_TAG,
                    "queryMemberCancelResultModelSuccess() called with: payQueryReq = [" + payQueryReq
                            + "], payQueryResp = [" + payQueryResp + "], businessType = [" + businessType
                            + "], costTime = [" + costTime + "]");
            return;
        }

        HashMap<String, Object> context = new HashMap<>(2);
        context.put(PAY_QUERY_REQ_KEY, payQueryReq);
        context.put("payQueryResp", payQueryResp);

        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(payQueryReq.orderId)
                .withBusinessId(payQueryReq.orderId)
                .withOrderType(businessType)
                .withAction(QUERY_CANCEL_PROPERTY_SUCCESS_ACTION)
                .withDesc("查询会员撤销结果成功")
                .withCostTime(costTime)
                .withContext(context);

        addPayResults(payQueryResp.payList, builder);
        LogHelper.info(LOG_TAG, "ACTION_QUERY_CANCEL_MEMBER_PROPERTY_SUCCESS");
        reportInfo(builder.build());
    }


    /**
     * 查询会员资产的核销结果异常
     *
     * @param payQueryReq
     * @param businessType
     * @param throwable
     * @param costTime
     */
    public static void queryMemberVerifyResultModelException2(PayQueryReq payQueryReq,
            int businessType,
            Throwable throwable, long costTime) {
        // A missing request or throwable is logged with the throwable and dropped. The result
        // falls back to -1, not DEFAULT_ERROR_CODE, when the throwable is not an ApiException.
        if (payQueryReq == null || throwable == null) {
            LogHelper.error(LOG_TAG,
                    "queryMemberVerifyResultModelException() called with: payQueryReq = [" + payQueryReq
                            + "], businessType = [" + businessType + "], throwable = [" + throwable
                            + "], costTime = [" + costTime + "]", throwable);
            return;
        }

        HashMap<String, Object> context = new HashMap<>(1);
        context.put(PAY_QUERY_REQ_KEY, payQueryReq);
        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withCostTime(costTime)
                .withOrderType(businessType)
                .withOrderId(payQueryReq.getOrderId())
                .withBusinessId(payQueryReq.getOrderId())
                .withAction(QUERY_VERIFY_PROPERTY_FAILED_ACTION)
                .withDesc("查询会员核销结果失败");
        builder = builder
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .withErrMsg(
                        throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withContext(context);

        LogHelper.info(LOG_TAG, "ACTION_QUERY_VERIFY_MEMBER_PROPERTY_FAILED");
        reportInfo(builder.build());
    }

    /**
     * 查询会员资产的撤销结果异常
     *
     * @param payQueryReq
     * @param businessType
     * @param throwable
     * @param costTime
     */
    public static void queryMemberCancelResultModelException2(PayQueryReq payQueryReq,
            int businessType,
            Throwable throwable, long costTime) {
        // Same rules as queryMemberVerifyResultModelException2, reported under the cancel-failed
        // query action.
        if (payQueryReq == null || throwable == null) {
            LogHelper.error(LOG_TAG,
                    "queryMemberCancelResultModelException() called with: payQueryReq = [" + payQueryReq
                            + "], businessType = [" + businessType + "], throwable = [" + throwable
                            + "], costTime = [" + costTime + "]", throwable);
            return;
        }

        HashMap<String, Object> context = new HashMap<>();
        context.put(PAY_QUERY_REQ_KEY, payQueryReq);

        MemberPayInfoBuilder builder = MemberPayInfoBuilder.aMemberPayInfo()
                .withOrderId(payQueryReq.getOrderId())
                .withBusinessId(payQueryReq.getOrderId())
                .withCostTime(costTime)
                .withOrderType(businessType)
                .withAction(QUERY_CANCEL_PROPERTY_FAILED_ACTION)
                .withDesc("查询会员撤销结果失败")
                .withContext(context);

        builder = builder
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1);

        LogHelper.info(LOG_TAG, "ACTION_QUERY_CANCEL_MEMBER_PROPERTY_FAILED");
        reportInfo(builder.build());
    }

    /**
     * 登录绑定会员
     *
     * @param loginReq
     */
    public static void loginLsMemberBegin(@NonNull VipLoginReq loginReq) {
        // loginReq must be non-null; it is stored whole and supplies the order id.
        HashMap<String, Object> context = new HashMap<>();
        context.put(LOGIN_REQ_KEY, loginReq);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(loginReq.getOrderId())
                .withBusinessId(loginReq.getOrderId())
                .withAction("loginLsMemberBegin")
                .withDesc("开始登录会员")
                .withContext(context)
                .build());
    }

    /**
     * 登录绑定会员成功
     *
     * @param loginReq
     * @param orderVersion
     */
    public static void loginLsMemberSuccess(@NonNull VipLoginReq loginReq, Integer orderVersion) {
        // orderVersion, an Integer that may be null, is the version after binding and is stored
        // under ORDER_VERSION_KEY next to the request.
        HashMap<String, Object> context = new HashMap<>();
        context.put(LOGIN_REQ_KEY, loginReq);
        context.put(ORDER_VERSION_KEY, orderVersion);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(loginReq.getOrderId())
                .withBusinessId(loginReq.getOrderId())
                .withAction("loginLsMemberSuccess")
                .withDesc("登录会员成功")
                .withContext(context)
                .build());
    }

    /**
     * 登录会员异常
     *
     * @param loginReq
     * @param throwable
     */
    public static void loginLsMemberException(@NonNull VipLoginReq loginReq, @Nullable Throwable throwable) {
        // The throwable object is stored under THROWABLE_KEY as well as turned into a message and
        // a result code, -1 when it is not an ApiException.
        HashMap<String, Object> context = new HashMap<>();
        context.put(LOGIN_REQ_KEY, loginReq);
        context.put(THROWABLE_KEY, throwable);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(loginReq.getOrderId())
                .withBusinessId(loginReq.getOrderId())
                .withAction("loginMemberException")
                .withDesc("登录会员失败")
                .withContext(context)
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build());
    }

    /**
     * 退出登录会员
     *
     * @param order
     */
    public static void logoutBegin(@NonNull Order order) {
        // The only report here with no context; order must be non-null because its id is read
        // directly.
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction("logoutBegin")
                .withDesc("开始退出登录会员")
                .build());
    }

    /**
     * 退出登录会员成功
     *
     * @param orderId
     * @param orderVersion
     */
    public static void logoutSuccess(String orderId, Integer orderVersion) {
        // The version after logout sits under ORDER_VERSION_KEY; orderId is not checked.
        HashMap<String, Object> context = new HashMap<>();
        context.put(ORDER_VERSION_KEY, orderVersion);

        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("logoutSuccess")
                .withDesc("退出登录会员成功")
                .withContext(context)
                .build());
    }

    /**
     * 退出登录会员异常
     *
     * @param orderId
     * @param throwable
     */
    public static void logoutException(String orderId, @Nullable Throwable throwable) {
        // No context is attached; message and result follow the same null and ApiException rules
        // as the login failure.
        reportInfo(MemberPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withBusinessId(orderId)
                .withAction("logoutException")
                .withDesc("退出登录会员失败")
                .withErrMsg(throwable == null ? null : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .build());
    }
}
