/*
 * Builds monitoring events for group-coupon work (fetching coupon details, consuming coupons,
 * single and batch revokes, querying pay and revoke results, and a few UI steps) and passes them
 * to RmsMonitorManager. The handle*Response methods take an ApiResponse and sort it three ways. An
 * unsuccessful response is turned into an ApiException, given to ExceptionCenter and then sent to
 * the matching failure reporter. A null response, where checked, goes to that reporter as a
 * NullResponseException, and anything else becomes a success event. Each reporter checks its
 * inputs first and, on a null argument or negative costTime, only logs an error and returns, so
 * bad input drops the event instead of throwing. Private helpers shared by the reporters map the
 * coupon platform to a channel, sort per-coupon statuses into result lists, pick the coupon code
 * list and check orders; the class keeps no mutable state.
 */
package com.sankuai.ng.sdk.groupcoupon.util;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.GroupCouponBuilder;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.common.network.exception.NullResponseException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.bean.PromotionCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.bean.monitor.GroupCouponInfoV2;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupCouponMonitor {

    // 获取团购券详情
    private static final String ACTION_GET_COUPON_INFO = "ACTION_GET_COUPON_INFO";
    // 撤销单张团购券
    private static final String ACTION_REVOKE_COUPON = "ACTION_REVOKE_COUPON";
    // 批量撤销团购券
    private static final String ACTION_BATCH_REVOKE_COUPON = "ACTION_BATCH_REVOKE_COUPON";
    // 查询团购退款结果
    private static final String ACTION_QUERY_REVOKE_COUPON = "ACTION_QUERY_REVOKE_COUPON";
    // 查询团购核销结果
    private static final String ACTION_QUERY_PAY_COUPON = "ACTION_QUERY_PAY_COUPON";
    // 获取券码并开始验券
    private static final String ACTION_START_PRE_VERIFY = "ACTION_START_PRE_VERIFY";
    // 展示团购券核销弹窗
    private static final String ACTION_DISPLAY_CONSUME_COUPON_DIALOG = "ACTION_DISPLAY_CONSUME_COUPON_DIALOG";
    // 点击确认核销并开始核销流程
    private static final String ACTION_CLICK_CONFIRM_AND_START_VERIFY = "ACTION_CLICK_CONFIRM_AND_START_VERIFY";
    // 核销团购券
    public static final String ACTION_CONSUME_COUPON = "ACTION_CONSUME_COUPON";
    // 点击确认并开始单张券撤销流程
    private static final String ACTION_START_REVOKE = "ACTION_START_REVOKE";
    // 点击确认并开始多张券撤销流程
    private static final String ACTION_START_BATCH_REVOKE = "ACTION_START_BATCH_REVOKE";

    /**
     * Private so the class is only used through its static methods.
     */
    private GroupCouponMonitor() {
    }

    /**
     * One log tag shared by every method here, built once when the class loads.
     */
    private static final String TAG = GroupCouponLog.withTagPrefix("CouponMonitorHelper");


    /**
     * Reports a successful single-coupon revoke. The guard requires a non-null request and
     * non-negative orderVersion and costTime. handleRevokeCouponResponse passes -1 as orderVersion
     * when the response carries no data, so that case fails this guard: only the error log is
     * written and no event is sent.
     */
    public static void reportRevokeCouponSuccess2(CouponPayCancelReq couponPayCancelReq, int orderVersion, long costTime,
                                                  int businessType) {
        LogHelper.info(TAG, "reportRevokeCouponSuccess: ");
        if (couponPayCancelReq == null || orderVersion < 0 || costTime < 0) {
            LogHelper.error(TAG, "reportRevokeCouponSuccess() called with: couponPayCancelReq = ["
                    + couponPayCancelReq + "], orderVersion = [" + orderVersion
                    + "], costTime = [" + costTime + "], businessType = [" + businessType + "]");
            return;
        }
        // The map is sized for its two entries; both the request and the version returned by the
        // server travel in the event's context payload.
        Map<String, Object> context = new HashMap<>(2);
        context.put("couponPayCancelReq", couponPayCancelReq);
        context.put("orderVersion", orderVersion);
        // The order id fills both the order and business id. The coupon count is fixed at 1
        // because one request revokes one coupon. The channel comes from the request's
        // couponPlatform through resolveChannel.
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(couponPayCancelReq.orderId)
                .withBusinessId(couponPayCancelReq.orderId)
                .withAction(ACTION_REVOKE_COUPON)
                .withCouponsCount(1)
                .withCostTime(costTime)
                .withDesc("撤销单张团购券结果成功")
                .withOrderType(businessType)
                .withContext(context)
                .withChannel(resolveChannel(couponPayCancelReq.couponPlatform))
                // 撤销成功的券加入取消列表
                .addCancelList(couponPayCancelReq.couponNo, 0);

        LogHelper.info(TAG, "ACTION_REVOKE_COUPON_SUCCESS ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * apiResponse is dereferenced at once, so callers must pass a non-null response. An
     * unsuccessful response is reported as a failure. A successful one is reported as a success,
     * with the order version read from its data.
     */
    public static void handleRevokeCouponResponse(CouponPayCancelReq couponPayCancelReq,
                                                  ApiResponse<CouponPayCancelResp> apiResponse,
                                                  long costTime,
                                                  int businessType) {
        LogHelper.info(TAG, "reportRevokeCouponSuccess: ");
        if (!apiResponse.isSuccessful()) {
            // ApiException.builder wraps the failed response so its error code and message reach
            // the failure event. ExceptionCenter gets the exception first, with the flag false,
            // before it is reported.
            ApiException e = ApiException.builder(apiResponse);
            ExceptionCenter.handleException(e, false);
            reportRevokeCouponFailed2(couponPayCancelReq, e, costTime, businessType);
        } else {
            // -1 stands in for a missing data body; the orderVersion < 0 check in
            // reportRevokeCouponSuccess2 then drops the event.
            reportRevokeCouponSuccess2(couponPayCancelReq,
                    apiResponse.getData() == null ? -1 : apiResponse.getData().orderVersion, costTime, businessType);
        }
    }

    /**
     * Reports a failed single-coupon revoke. An ApiException supplies its own error code and
     * message. Any other Throwable yields result -1 and its getMessage(), so a plain
     * RuntimeException("timeout") is reported as result -1 with errMsg "timeout".
     */
    public static void reportRevokeCouponFailed2(CouponPayCancelReq couponPayCancelReq, Throwable throwable,
                                                 long costTime,
                                                 int businessType) {
        LogHelper.info(TAG, "reportRevokeCouponFailed: ");
        if (couponPayCancelReq == null || throwable == null || costTime < 0) {
            LogHelper.error(TAG, "reportRevokeCouponFailed() called with: couponPayCancelReq = ["
                    + couponPayCancelReq + "], throwable = [" + throwable
                    + "], costTime = [" + costTime + "], businessType = [" + businessType + "]");
            return;
        }
        // Only the request goes into the context, because a failure has no order version to
        // record.
        Map<String, Object> context = new HashMap<>(1);
        context.put("couponPayCancelReq", couponPayCancelReq);
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(couponPayCancelReq.orderId)
                .withBusinessId(couponPayCancelReq.orderId)
                .withAction(ACTION_REVOKE_COUPON)
                .withCostTime(costTime)
                .withCouponsCount(1)
                .withContext(context)
                .withDesc("撤销单张团购券结果失败")
                .withOrderType(businessType)
                .withChannel(resolveChannel(couponPayCancelReq.couponPlatform))
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1);

        LogHelper.info(TAG, "ACTION_REVOKE_COUPON_FAILED ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Sorts a coupon-detail response three ways. None of these paths has a cost time, so every
     * event that starts here carries costTime 0.
     */
    public static void handleGetCouponInfoResponse(String orderId, String couponCode,
                                                   ApiResponse<GroupCouponInfo> response) {
        LogHelper.info(TAG, "reportGetCouponInfoSuccess: ");
        if (response == null) {
            reportGetCouponInfoFailed2(orderId, couponCode,
                    new NullResponseException("ApiResponse is null"));

        } else if (!response.isSuccessful()) {
            ApiException e = ApiException.builder(response);
            ExceptionCenter.handleException(e, false);
            reportGetCouponInfoFailed2(orderId, couponCode, e);
        } else {
            // getData() may still be null here; reportGroupCouponInfoSuccess turns that into a
            // failure event instead of a success.
            reportGetCouponInfoSuccess2(orderId, couponCode, response.getData());
        }
    }

    /**
     * Delegates with costTime 0 for callers that did not time the request.
     */
    public static void reportGetCouponInfoSuccess2(String orderId, String couponCode,
                                                   GroupCouponInfo groupCouponInfo) {
        reportGroupCouponInfoSuccess(orderId, couponCode, groupCouponInfo, 0);
    }

    /**
     * Reports fetched coupon details with GroupCouponBuilder rather than GroupCouponInfoV2, so the
     * event sets no channel, order type or coupon count. A null info is checked before the ids and
     * reported as a failure through reportGetCouponInfoFailed2. That path ends in
     * reportGetCouponInfoFailedWithCode, which sends costTime 0 rather than the costTime given
     * here.
     */
    public static void reportGroupCouponInfoSuccess(String orderId, String couponCode,
                                                    GroupCouponInfo groupCouponInfo, long costTime) {
        LogHelper.info(TAG, "reportGetCouponInfoSuccess: ");
        // Because this check runs first, a null info with an empty orderId is still sent on to the
        // failure reporter, whose own guard then logs and drops it.
        if (groupCouponInfo == null) {
            reportGetCouponInfoFailed2(orderId, couponCode,
                    new NullResponseException("ApiResponse is null"));
            return;
        }
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(couponCode)) {
            LogHelper.error(TAG, "reportGetCouponInfoSuccess() called with: orderId = ["
                    + orderId + "], couponCode = [" + couponCode
                    + "], groupCouponInfo = [" + groupCouponInfo + "]");
            return;
        }
        // The keys "couponCode" and "GroupCouponInfo" form the reported context, so renaming them
        // changes the payload that is sent.
        Map<String, Object> context = new HashMap<>(2);
        context.put("couponCode", couponCode);
        context.put("GroupCouponInfo", groupCouponInfo);

        LogHelper.info(TAG, "ACTION_GET_COUPON_INFO_SUCCESS ");
        RmsMonitorManager.getInstance().reportImmediately(
                GroupCouponBuilder.aOrderBookingBuilder()
                        .withOrderId(orderId)
                        .withBusinessId(orderId)
                        .withAction(ACTION_GET_COUPON_INFO)
                        .withCostTime(costTime)
                        .withContext(context)
                        .withDesc("获取团购券详情成功")
                        .build());
    }

    /**
     * Mirrors reportGroupCouponInfoSuccess for PromotionCouponInfo. It uses the same action and
     * description, so the two kinds of coupon are told apart in the event only by the
     * "PromotionCouponInfo" context key.
     */
    public static void reportPromotionCouponInfoSuccess(String orderId, String couponCode,
                                                    PromotionCouponInfo promotionCouponInfo, long costTime) {
        LogHelper.info(TAG, "reportGetCouponInfoSuccess: ");
        // A null promotion info is reported as a fetch failure, again without this method's
        // costTime.
        if (promotionCouponInfo == null) {
            reportGetCouponInfoFailed2(orderId, couponCode,
                    new NullResponseException("ApiResponse is null"));
            return;
        }
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(couponCode)) {
            LogHelper.error(TAG, "reportGetCouponInfoSuccess() called with: orderId = ["
                    + orderId + "], couponCode = [" + couponCode
                    + "], promotionCouponInfo = [" + promotionCouponInfo + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>(2);
        context.put("couponCode", couponCode);
        context.put("PromotionCouponInfo", promotionCouponInfo);

        LogHelper.info(TAG, "ACTION_GET_COUPON_INFO_SUCCESS ");
        RmsMonitorManager.getInstance().reportImmediately(
                GroupCouponBuilder.aOrderBookingBuilder()
                        .withOrderId(orderId)
                        .withBusinessId(orderId)
                        .withAction(ACTION_GET_COUPON_INFO)
                        .withCostTime(costTime)
                        .withContext(context)
                        .withDesc("获取团购券详情成功")
                        .build());
    }

    /**
     * Turns a Throwable into a code and message, then hands them to the code-based reporter. An
     * empty orderId or couponCode, or a null throwable, drops the event after an error log.
     */
    public static void reportGetCouponInfoFailed2(String orderId, String couponCode,
                                                  Throwable throwable) {
        LogHelper.info(TAG, "reportGetCouponInfoFailed: ");
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(couponCode)
                || throwable == null) {
            LogHelper.error(TAG, "reportGetCouponInfoFailed() called with: orderId = ["
                    + orderId + "], couponCode = [" + couponCode
                    + "], throwable = [" + throwable + "]");
            return;
        }
        // Non-ApiException errors, such as a generic exception, get result -1, which marks the
        // code as not coming from the server.
        int errorCode = throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1;
        String msg = throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage();
        reportGetCouponInfoFailedWithCode(orderId, couponCode, errorCode, msg);
    }

    /**
     * Fixes costTime at 0 for callers that only have a code and message.
     */
    public static void reportGetCouponInfoFailedWithCode(String orderId, String couponCode,
                                                         int errorCode, String msg) {
        reportGetCouponInfoFailedWithCost(orderId, couponCode, errorCode, msg, 0);
    }

    /**
     * The end of every coupon-detail failure path. It does no validation itself, so a caller that
     * reaches it directly with an empty orderId still sends an event.
     */
    public static void reportGetCouponInfoFailedWithCost(String orderId, String couponCode,
                                                         int errorCode, String msg, long costTime) {
        Map<String, Object> context = new HashMap<>(1);
        context.put("couponCode", couponCode);

        LogHelper.info(TAG, "ACTION_GET_COUPON_INFO_FAILED ");
        RmsMonitorManager.getInstance().reportImmediately(
                GroupCouponBuilder.aOrderBookingBuilder()
                        .withOrderId(orderId)
                        .withBusinessId(orderId)
                        .withAction(ACTION_GET_COUPON_INFO)
                        .withContext(context)
                        .withCostTime(costTime)
                        .withDesc("获取团购券详情失败")
                        .withErrMsg(msg)
                        .withResult(errorCode)
                        .build());
    }

    /**
     * Sorts a pay-query response three ways and reports it under ACTION_QUERY_PAY_COUPON. The
     * Order is needed because the event's order type is read from order.base.businessType.
     */
    public static void handleQueryPayCouponResponse(PayQueryReq payQueryReq, ApiResponse<PayQueryResp> response,
                                                    long costTime, Order order) {
        LogHelper.info(TAG, "reportQueryPayCouponSuccess: ");
        if (response == null) {
            reportQueryPayCouponFailed2(payQueryReq, new NullResponseException("ApiResponse is null"), costTime, order);
        } else if (!response.isSuccessful()) {
            ApiException e = ApiException.builder(response);
            ExceptionCenter.handleException(e, false);
            reportQueryPayCouponFailed2(payQueryReq, e, costTime, order);
        } else {
            // The success branch checks its inputs only after the response proved successful; a
            // success with null data is logged and dropped, not reported as a failure.
            PayQueryResp payQueryResp = response.getData();
            if (payQueryReq == null || payQueryResp == null || costTime < 0 ||
                    order == null || order.base == null) {
                LogHelper.error(TAG, "reportQueryPayCouponSuccess() called with: payQueryReq = ["
                        + payQueryReq + "], payQueryResp = [" + payQueryResp
                        + "], costTime = [" + costTime + "], order = [" + order + "]");
                return;
            }
            Map<String, Object> context = new HashMap<>(2);
            context.put("payQueryReq", payQueryReq);
            context.put("payQueryResp", payQueryResp);
            GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                    .withOrderId(payQueryReq.getOrderId())
                    .withBusinessId(payQueryReq.getOrderId())
                    .withAction(ACTION_QUERY_PAY_COUPON)
                    .withCostTime(costTime)
                    .withDesc("查询团购核销结果成功")
                    .withOrderType(order.base.businessType)
                    .withChannel(resolveChannel(payQueryReq.couponPlatform))
                    .withContext(context);
            // Fills the per-status coupon lists from the server's pay list; see
            // addPayResultsToBuilder.
            addPayResultsToBuilder(payQueryResp.getPayList(), builder);

            LogHelper.info(TAG, "ACTION_QUERY_PAY_COUPON_SUCCESS ");
            RmsMonitorManager.getInstance().reportImmediately(builder.build());
        }
    }

    /**
     * Reports a failed pay query; it needs the same non-null order and order.base as the success
     * path, for the order type.
     */
    public static void reportQueryPayCouponFailed2(PayQueryReq payQueryReq, Throwable throwable, long costTime,
                                                   Order order) {
        LogHelper.info(TAG, "reportQueryPayCouponFailed: ");
        if (payQueryReq == null || throwable == null || costTime < 0 ||
                order == null || order.base == null) {
            LogHelper.error(TAG, "reportQueryPayCouponFailed() called with: payQueryReq = [" + payQueryReq
                    + "], throwable = [" + throwable + "], costTime = [" + costTime + "], order = [" + order + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>(1);
        context.put("payQueryReq", payQueryReq);

        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(payQueryReq.orderId)
                .withBusinessId(payQueryReq.orderId)
                .withAction(ACTION_QUERY_PAY_COUPON)
                .withCostTime(costTime)
                .withContext(context)
                .withDesc("查询团购核销结果失败")
                .withOrderType(order.base.businessType)
                .withChannel(resolveChannel(payQueryReq.couponPlatform))
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1);

        LogHelper.info(TAG, "ACTION_QUERY_PAY_COUPON_FAILED ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Same three-way dispatch as handleQueryPayCouponResponse, but for revoke results. It takes
     * businessType directly, so it needs no Order.
     */
    public static void handleQueryRevokeCouponResponse(PayQueryReq payQueryReq, ApiResponse<PayQueryResp> response,
                                                       long costTime, int businessType) {
        LogHelper.info(TAG, "reportQueryRevokeCouponSuccess: ");
        if (response == null) {
            reportQueryRevokeCouponFailed2(payQueryReq, new NullResponseException("ApiResponse is null"), costTime, businessType);
        } else if (!response.isSuccessful()) {
            ApiException e = ApiException.builder(response);
            ExceptionCenter.handleException(e, false);
            reportQueryRevokeCouponFailed2(payQueryReq, e, costTime, businessType);
        } else {
            // With a null payQueryReq or data, or a negative costTime, the event is dropped after
            // an error log.
            PayQueryResp payQueryResp = response.getData();
            if (payQueryReq == null || payQueryResp == null || costTime < 0) {
                LogHelper.error(TAG, "reportQueryRevokeCouponSuccess() called with: payQueryReq = ["
                        + payQueryReq + "], payQueryResp = [" + payQueryResp
                        + "], costTime = [" + costTime + "], businessType = [" + businessType + "]");
                return;
            }
            Map<String, Object> context = new HashMap<>();
            context.put("payQueryReq", payQueryReq);
            context.put("payQueryResp", payQueryResp);
            GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                    .withOrderId(payQueryReq.getOrderId())
                    .withBusinessId(payQueryReq.getOrderId())
                    .withAction(ACTION_QUERY_REVOKE_COUPON)
                    .withCostTime(costTime)
                    .withOrderType(businessType)
                    .withDesc("查询团购退款结果成功")
                    .withChannel(resolveChannel(payQueryReq.couponPlatform))
                    .withContext(context);
            // Refund queries reuse the pay-status sorting, so cancelled coupons appear in the
            // cancel list and refunds that failed appear in the refund-fail list.
            addPayResultsToBuilder(payQueryResp.getPayList(), builder);

            LogHelper.info(TAG, "ACTION_QUERY_REVOKE_COUPON_SUCCESS ");
            RmsMonitorManager.getInstance().reportImmediately(builder.build());
        }
    }

    /**
     * Puts each PayResult's coupon code into the builder list that matches its status: CANCEL,
     * PAID, PAY_FAIL, REFUND_FAIL or UNPAID. A code whose status is none of these is left out. If
     * CollectionUtils reports the list empty, nothing is added. Example: [A PAID, B CANCEL, C
     * other] puts A in the paid list and B in the cancel list, and drops C.
     */
    private static void addPayResultsToBuilder(List<PayResult> payList,
                                               GroupCouponInfoV2.GroupCouponInfoV2Builder builder) {
        if (!CollectionUtils.isEmpty(payList)) {
            for (PayResult payResult : payList) {
                if (payResult.status == OrderPayStatusEnum.CANCEL.getStatus()) {
                    builder.addCancelList(payResult.couponCode, 0);
                }
                if (payResult.status == OrderPayStatusEnum.PAID.getStatus()) {
                    builder.addPaidList(payResult.couponCode, 0);
                }
                if (payResult.status == OrderPayStatusEnum.PAY_FAIL.getStatus()) {
                    builder.addPayFailList(payResult.couponCode, 0);
                }
                if (payResult.status == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                    builder.addRefundFailList(payResult.couponCode, 0);
                }
                if (payResult.status == OrderPayStatusEnum.UNPAID.getStatus()) {
                    builder.addUnPaidList(payResult.couponCode, 0);
                }
            }
        }
    }

    /**
     * Reports a failed revoke-result query under ACTION_QUERY_REVOKE_COUPON, using the same error
     * mapping as the other failure reporters.
     */
    public static void reportQueryRevokeCouponFailed2(PayQueryReq payQueryReq, Throwable throwable, long costTime,
                                                      int businessType) {
        LogHelper.info(TAG, "reportQueryRevokeCouponFailed: ");
        if (payQueryReq == null || throwable == null || costTime < 0) {
            LogHelper.error(TAG, "reportQueryRevokeCouponFailed() called with: payQueryReq = ["
                    + payQueryReq + "], throwable = [" + throwable
                    + "], costTime = [" + costTime + "], businessType = [" + businessType + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("payQueryReq", payQueryReq);

        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(payQueryReq.orderId)
                .withBusinessId(payQueryReq.orderId)
                .withAction(ACTION_QUERY_REVOKE_COUPON)
                .withCostTime(costTime)
                .withContext(context)
                .withOrderType(businessType)
                .withDesc("查询团购退款结果失败")
                .withChannel(resolveChannel(payQueryReq.couponPlatform))
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1);

        LogHelper.info(TAG, "ACTION_QUERY_REVOKE_COUPON_FAILED ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Sorts a consume response three ways. A successful response is reported as a consume success
     * unless it signals a discount conflict.
     */
    public static void handleConsumeCouponResponse(CouponPayReqV2 couponPayReqV2,
                                                   ApiResponse<CouponPayRespV2> response, long costTime, Order order) {
        LogHelper.info(TAG, "reportConsumeCouponSucess: ");
        if (response == null) {
            reportConsumeCouponFailed2(couponPayReqV2, new NullResponseException("ApiResponse is null"), costTime, order);
        } else if (!response.isSuccessful()) {
            ApiException e = ApiException.builder(response);
            ExceptionCenter.handleException(e, false);
            reportConsumeCouponFailed2(couponPayReqV2, e, costTime, order);
        } else {
            // A successful response with hasDiscountConflict set returns at once, so neither a
            // success nor a failure event is sent for it.
            if (response.getData() != null && response.getData().hasDiscountConflict) {
                return;
            }
            CouponPayRespV2 couponPayRespV2 = response.getData();
            // Once past the conflict check, a null request, null data, negative costTime or
            // missing order and order.base drops the event after an error log.
            if (couponPayReqV2 == null || couponPayRespV2 == null || costTime < 0 || order == null || order.base == null) {
                LogHelper.error(TAG, "reportConsumeCouponSucess() called with: couponPayReqV2 = ["
                        + couponPayReqV2 + "], apiResponse = [" + response
                        + "], costTime = [" + costTime + "], order = [" + order + "]");
                return;
            }
            Map<String, Object> context = new HashMap<>();
            context.put("couponPayReqV2", couponPayReqV2);
            context.put("couponPayRespV2", couponPayRespV2);
            // The coupon count comes from the request's count field. The paid list is filled from
            // every code the response returned in couponCodes.
            GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                    .withOrderId(couponPayReqV2.getOrderId())
                    .withBusinessId(couponPayReqV2.getOrderId())
                    .withAction(ACTION_CONSUME_COUPON)
                    .withCostTime(costTime)
                    .withDesc("团购券核销成功")
                    .withOrderType(order.base.businessType)
                    .withContext(context)
                    .withGroupCouponType(couponPayReqV2.dishCouponPayType)
                    .withCouponsCount(couponPayReqV2.count)
                    .withChannel(resolveChannel(couponPayReqV2.couponPlatform))
                    .addPaidListAll(couponPayRespV2.couponCodes);

            LogHelper.info(TAG, "ACTION_CONSUME_COUPON_SUCCESS ");
            RmsMonitorManager.getInstance().reportImmediately(builder.build());
        }
    }

    /**
     * Reports a failed consume. The whole Order goes into the context, and the request's single
     * couponCode is added to the pay-fail list with -1 rather than the 0 used elsewhere in this
     * class.
     */
    public static void reportConsumeCouponFailed2(CouponPayReqV2 couponPayReqV2, Throwable throwable,
                                                  long costTime, Order order) {
        LogHelper.info(TAG, "reportConsumeCouponFailed: ");
        if (couponPayReqV2 == null || throwable == null || costTime < 0 || order == null || order.base == null) {
            LogHelper.error(TAG, "reportConsumeCouponFailed() called with: couponPayReqV2 = ["
                    + couponPayReqV2 + "], throwable = [" + throwable
                    + "], costTime = [" + costTime + "], order = [" + order + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponPayReqV2", couponPayReqV2);
        context.put("order", order);
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(couponPayReqV2.getOrderId())
                .withBusinessId(couponPayReqV2.getOrderId())
                .withAction(ACTION_CONSUME_COUPON)
                .withCostTime(costTime)
                .withDesc("团购券核销失败")
                .withContext(context)
                .withOrderType(order.base.businessType)
                .withCouponsCount(couponPayReqV2.count)
                .withGroupCouponType(couponPayReqV2.dishCouponPayType)
                .withChannel(resolveChannel(couponPayReqV2.couponPlatform))
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .addPayFailList(couponPayReqV2.couponCode, -1);

        LogHelper.info(TAG, "ACTION_CONSUME_COUPON_FAILED ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Sorts a batch-revoke response three ways. The success event is built before the response
     * data is checked.
     */
    public static void handleBatchRevokeCouponResponse(CouponPayBatchCancelReq req,
                                                       ApiResponse<CouponPayBatchCancelResp> apiResponse,
                                                       long costTime, Order order) {
        LogHelper.info(TAG, "reportBatchRevokeCouponSuccess: ");
        if (apiResponse == null) {
            reportBatchRevokeCouponFailed2(req, new NullResponseException("ApiResponse is null"), costTime, order);
        } else if (!apiResponse.isSuccessful()) {
            ApiException e = ApiException.builder(apiResponse);
            ExceptionCenter.handleException(e, false);
            reportBatchRevokeCouponFailed2(req, e, costTime, order);
        } else {
            // This guard does not cover the response data; that is checked separately below, after
            // the builder exists.
            if (req == null || costTime < 0 || order == null || order.base == null) {
                LogHelper.error(TAG, "reportBatchRevokeCouponSuccess() called with: req = [" + req
                        + "], apiResponse = [" + apiResponse + "], costTime = [" + costTime + "], order = [" + order + "]");
                return;
            }
            Map<String, Object> context = new HashMap<>();
            context.put("CouponPayBatchCancelReq", req);
            context.put("CouponPayBatchCancelResp", apiResponse.getData());
            GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                    .withOrderId(req.getOrderId())
                    .withBusinessId(req.getOrderId())
                    .withAction(ACTION_BATCH_REVOKE_COUPON)
                    .withCouponsCount(firstNonEmptyList(req.couponCodes, req.encryptedCodes).size())
                    .withCostTime(costTime)
                    .withOrderType(order.base.businessType)
                    .withChannel(resolveChannel(req.couponPlatform))
                    .withDesc("批量撤销成功")
                    .withContext(context);
            // With no data, the built event is discarded after the error log, so a successful call
            // with an empty body reports nothing.
            if (apiResponse.getData() == null) {
                LogHelper.error(TAG, "reportBatchRevokeCouponSuccess() called with: apiResponse.getData() = ["
                        + apiResponse.getData() + "]");
                return;
            }
            // Fills the status lists from each CouponPayRevoke in the response.
            addBatchRevokeResultsToBuilder(apiResponse.getData(), builder);

            LogHelper.info(TAG, "ACTION_BATCH_REVOKE_COUPON_SUCCESS ");
            RmsMonitorManager.getInstance().reportImmediately(builder.build());
        }
    }

    /**
     * Reports a failed batch revoke. Every requested code goes into the pay-fail list, since no
     * code-by-code outcome is known.
     */
    public static void reportBatchRevokeCouponFailed2(CouponPayBatchCancelReq couponPayBatchCancelReq,
                                                      Throwable throwable,
                                                      long costTime, Order order) {
        LogHelper.info(TAG, "reportBatchRevokeCouponFailed: ");
        if (couponPayBatchCancelReq == null || throwable == null || costTime < 0 ||
                order == null || order.base == null) {
            LogHelper.error(TAG, "reportBatchRevokeCouponFailed() called with: couponPayBatchCancelReq = ["
                    + couponPayBatchCancelReq + "], throwable = [" + throwable
                    + "], costTime = [" + costTime + "], order = [" + order + "]");
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponPayBatchCancelReq", couponPayBatchCancelReq);

        GroupCouponInfoV2.GroupCouponInfoV2Builder builder = GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(couponPayBatchCancelReq.getOrderId())
                .withBusinessId(couponPayBatchCancelReq.getOrderId())
                .withAction(ACTION_BATCH_REVOKE_COUPON)
                .withCostTime(costTime)
                .withOrderType(order.base.businessType)
                .withCouponsCount(firstNonEmptyList(couponPayBatchCancelReq.couponCodes, couponPayBatchCancelReq.encryptedCodes).size())
                .withDesc("团购券撤销失败")
                .withContext(context)
                .withChannel(resolveChannel(couponPayBatchCancelReq.couponPlatform))
                .withErrMsg(throwable instanceof ApiException ? ((ApiException) throwable).getErrorMsg() : throwable.getMessage())
                .withResult(throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : -1)
                .addPayFailListAll(firstNonEmptyList(couponPayBatchCancelReq.couponCodes, couponPayBatchCancelReq.encryptedCodes));

        LogHelper.info(TAG, "ACTION_BATCH_REVOKE_COUPON_FAILED ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Reports the start of pre-verification. Unlike the other UI reporters, channel is already an
     * int and is used as given, not resolved from a platform code. groupCouponType is 1 for
     * multiple coupons and 2 otherwise.
     */
    public static void reportStartPreVerify(Order order, String couponCode, int channel, int payMethod,
                                            boolean isMulti) {
        // Invalid orders are dropped without any log line.
        if (!isOrderValid(order)) {
            return;
        }
        Map<String, Object> context = new HashMap<>();
        context.put("couponCode", couponCode);
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder =
                GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                        .withOrderId(order.getOrderId())
                        .withBusinessId(order.getOrderId())
                        .withAction(ACTION_START_PRE_VERIFY)
                        .withOrderType(order.base.businessType)
                        .withPayMethod(payMethod)
                        .withChannel(channel)
                        .withGroupCouponType(isMulti ? 1 : 2)
                        .withDesc("获取券码并开始验券")
                        .withContext(context);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Reports that the consume dialog was shown. It calls report() rather than
     * reportImmediately(), unlike every other method in this class.
     */
    public static void reportDisplayConsumeCouponDialog(Order order, boolean isMulti, String channel) {
        if (!isOrderValid(order)) {
            return;
        }
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder =
                GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                        .withOrderId(order.getOrderId())
                        .withBusinessId(order.getOrderId())
                        .withAction(ACTION_DISPLAY_CONSUME_COUPON_DIALOG)
                        .withGroupCouponType(isMulti ? 1 : 2)
                        .withChannel(resolveChannel(channel))
                        .withOrderType(order.base.businessType)
                        .withDesc("展示团购券核销弹窗");
        RmsMonitorManager.getInstance().report(builder.build());
    }

    /**
     * Reports the confirm click that starts verification, with the same coupon type coding (1 for
     * multiple, 2 otherwise) and a channel resolved from the platform code.
     */
    public static void reportClickConfirmAndStartVerify(Order order, String channel, boolean isMulti) {
        if (!isOrderValid(order)) {
            return;
        }
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder =
                GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                        .withOrderId(order.getOrderId())
                        .withBusinessId(order.getOrderId())
                        .withAction(ACTION_CLICK_CONFIRM_AND_START_VERIFY)
                        .withOrderType(order.base.businessType)
                        .withGroupCouponType(isMulti ? 1 : 2)
                        .withChannel(resolveChannel(channel))
                        .withDesc("点击确认核销并开始核销流程");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * isMulti selects both the action and the description. For example, true gives
     * ACTION_START_BATCH_REVOKE and a description filled with "多张券", while false gives
     * ACTION_START_REVOKE and "单张券".
     */
    public static void reportStartRevoke(Order order, String channel, boolean isMulti) {
        if (!isOrderValid(order)) {
            return;
        }
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder =
            GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withAction(isMulti ? ACTION_START_BATCH_REVOKE : ACTION_START_REVOKE)
                .withOrderType(order.base.businessType)
                .withChannel(resolveChannel(channel))
                .withDesc(String.format("点击确认撤销并开始%s撤销流程", isMulti ? "多张券" : "单张券"));
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Same status sorting as addPayResultsToBuilder, read from payStatus on each CouponPayRevoke.
     * Codes with any other status are left out.
     */
    private static void addBatchRevokeResultsToBuilder(CouponPayBatchCancelResp couponPayBatchCancelResp,
                                                       GroupCouponInfoV2.GroupCouponInfoV2Builder builder) {
        if (!CollectionUtils.isEmpty(couponPayBatchCancelResp.couponPayRevokes)) {
            for (CouponPayRevoke couponPayRevoke : couponPayBatchCancelResp.couponPayRevokes) {
                if (couponPayRevoke.payStatus == OrderPayStatusEnum.CANCEL.getStatus()) {
                    builder.addCancelList(couponPayRevoke.couponCode, 0);
                }
                if (couponPayRevoke.payStatus == OrderPayStatusEnum.PAID.getStatus()) {
                    builder.addPaidList(couponPayRevoke.couponCode, 0);
                }
                if (couponPayRevoke.payStatus == OrderPayStatusEnum.PAY_FAIL.getStatus()) {
                    builder.addPayFailList(couponPayRevoke.couponCode, 0);
                }
                if (couponPayRevoke.payStatus == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                    builder.addRefundFailList(couponPayRevoke.couponCode, 0);
                }
                if (couponPayRevoke.payStatus == OrderPayStatusEnum.UNPAID.getStatus()) {
                    builder.addUnPaidList(couponPayRevoke.couponCode, 0);
                }
            }
        }
    }


    /**
     * Generic error event with no input checks. The action is the literal "reportError", msg
     * becomes the description, and a null exception gives an empty errMsg.
     */
    public static void reportError(String orderId, int code, String msg, Exception e) {
        GroupCouponInfoV2.GroupCouponInfoV2Builder builder =
                GroupCouponInfoV2.GroupCouponInfoV2Builder.aGroupCouponInfo()
                        .withOrderId(orderId)
                        .withBusinessId(orderId)
                        .withAction("reportError")
                        .withDesc(msg)
                        .withErrMsg(e == null ? "" : e.getMessage())
                        .withResult(code);

        LogHelper.info(TAG, "reportError ");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    // 券平台编码转换为上报用的渠道值
    private static int resolveChannel(String couponPlatform) {
        // A two-step lookup: the code string is mapped to a platform by CouponPlatformUtil, and
        // that platform to the int channel stored on the event.
        return CouponPlatformUtil.getPlatformType(CouponPlatformUtil.platformOfCode(couponPlatform));
    }

    /**
     * Returns the first list that CollectionUtils does not consider empty, as the same instance
     * rather than a copy. The fallback is the immutable Collections.emptyList(), so callers must
     * not add to the result.
     */
    private static List<String> firstNonEmptyList(List<String> list1, List<String> list2) {
        if (!CollectionUtils.isEmpty(list1)) {
            return list1;
        }
        if (!CollectionUtils.isEmpty(list2)) {
            return list2;
        }
        return Collections.emptyList();
    }

    private static boolean isOrderValid(Order order) {
        // order.base must be present because every caller reads order.base.businessType right
        // after this check, and an empty orderId would leave the event with no order or business
        // id.
        return order != null && !StringUtils.isEmpty(order.orderId) && order.base != null;
    }

}
