/*
 * Builds monitoring records for checkout operations and passes each one to
 * RmsMonitorManager.reportImmediately. Each report method fills one builder type (booking, order
 * pay, member pay, member manage, group coupon, order calculate, metrics) with the caller's
 * action, ids, cost time, error text and result, then builds a CommonBusinessInfo. All but
 * reportMetrics stamp the event time from ServerClock. The *Error variants turn a Throwable into
 * an error message and result code through getErrorMessage and getErrorCode2, then delegate to the
 * matching plain method. elapsedSince yields cost times, and the nested holders keep string
 * constants that callers can pass as action or description.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.GroupCouponBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.MemberManageBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.MemberPayBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.OrderBookingBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.OrderCalculateBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.OrderPayBuilder;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.Map;

/**
 * 监控适配类
 */
public final class CheckoutMonitor {

    /**
     * 上报的监控类型
     */
    private static final int MONITOR_TYPE = 1;

    /**
     * Private so the class is reached only through its static methods.
     */
    private CheckoutMonitor() {

    }

    /**
     * Reports one booking event. The single orderId fills both businessId and orderId. The event
     * time is read when this method runs, not when the measured operation started, so costTime
     * must be computed by the caller, for example with elapsedSince.
     */
    public static void reportBooking(String action, String orderId, String desc,
                                     String errMsg, long costTime, int result) {

        CommonBusinessInfo commonBusinessInfo = new OrderBookingBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        // Sends at once instead of queuing. Each call yields exactly one report.
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Same field layout as reportBooking but built with OrderPayBuilder, so the record is
     * classified as an order-pay event.
     */
    public static void reportOrderPay(String action, String orderId, String desc,
                                      String errMsg, long costTime, int result) {

        CommonBusinessInfo commonBusinessInfo = new OrderPayBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Unlike reportOrderPay, businessId is taken separately from orderId, no desc is set, and the
     * caller's context map is attached. The builder comes from the static
     * OrderPayBuilder.aOrderBookingBuilder() factory rather than a constructor.
     */
    public static void reportOrderPayWithContext(String action, String orderId, Map<String, Object> context,
                                                 long costTime, String businessId, String errMsg, int result) {

        CommonBusinessInfo commonBusinessInfo = OrderPayBuilder.aOrderBookingBuilder()
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withErrMsg(errMsg)
                .withContext(context)
                .withBusinessId(businessId)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Member-pay counterpart of reportOrderPay, using MemberPayBuilder with orderId as the
     * business id.
     */
    public static void reportMemberPay(String action, String orderId, String desc,
                                       String errMsg, long costTime, int result) {

        CommonBusinessInfo commonBusinessInfo = new MemberPayBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Derives errMsg and result from the throwable. For example, an ApiException with code 4001
     * gives result 4001 and its own error message. An IOException gives result -1 and the stack
     * trace text of its deepest cause.
     */
    public static void reportMemberPayError(String action, String orderId, String desc, long costTime, Throwable throwable) {
        reportMemberPay(action, orderId, desc, getErrorMessage(throwable), costTime, getErrorCode2(throwable));
    }

    /**
     * Member-management report with the same fields and id handling as reportMemberPay.
     */
    public static void reportMemberManage(String action, String orderId, String desc,
                                          String errMsg, long costTime, int result) {

        CommonBusinessInfo commonBusinessInfo = new MemberManageBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Error form of reportMemberManage. The message and code come from the throwable, as in
     * reportMemberPayError.
     */
    public static void reportMemberManageError(String action, String orderId, String desc, long costTime, Throwable throwable) {
        reportMemberManage(action, orderId, desc, getErrorMessage(throwable), costTime, getErrorCode2(throwable));
    }

    /**
     * Group-coupon report. GroupCouponLabels holds description strings written for this kind of
     * event.
     */
    public static void reportGroupCoupon(String action, String orderId, String desc,
                                         String errMsg, long costTime, int result) {

        CommonBusinessInfo commonBusinessInfo = new GroupCouponBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Error form of reportGroupCoupon. A null throwable reports an empty message and result -1.
     */
    public static void reportGroupCouponError(String action, String orderId, String desc, long costTime, Throwable throwable) {
        reportGroupCoupon(action, orderId, desc, getErrorMessage(throwable), costTime, getErrorCode2(throwable));
    }

    /**
     * Order-calculation report, built with OrderCalculateBuilder and using the same field mapping
     * as the other plain report methods.
     */
    public static void reportOrderCalculate(String action, String orderId, String desc,
                                            String errMsg, long costTime, int result) {

        CommonBusinessInfo commonBusinessInfo = new OrderCalculateBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * 不带上下文的下单上报
     */
    public static void reportBookingDefault(String action, String orderId, String desc,
                                            String errMsg, long costTime, int result) {

        // Passing a null context keeps the record identical to reportBooking's, apart from the
        // context field being explicitly set to null.
        reportBookingWithContext(action, orderId, desc, errMsg, costTime, result, null);
    }

    /**
     * Same as reportBooking, plus a context map attached last. Builder call order does not affect
     * which fields are set.
     */
    public static void reportBookingWithContext(String action, String orderId, String desc,
                                                String errMsg, long costTime, int result, Map<String, Object> context) {

        CommonBusinessInfo commonBusinessInfo = new OrderBookingBuilder()
                .withBusinessId(orderId)
                .withOrderId(orderId)
                .withCostTime(costTime)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withEventTime(ServerClock.currentTimeMillis())
                .withAction(action)
                .withContext(context)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    /**
     * Error form of reportOrderPay. The root-cause message is paired with the code of the outer
     * throwable only.
     */
    public static void reportOrderPayError(String action, String orderId, String desc, long costTime, Throwable throwable) {
        reportOrderPay(action, orderId, desc, getErrorMessage(throwable), costTime, getErrorCode2(throwable));
    }

    /**
     * 通用的埋点上报
     */
    public static void reportMetrics(String action, String orderId, String businessId, String desc, Map<String, String> extMap) {
        // Generic metric report. Each field is set only when non-empty, so null or "" values leave
        // the builder's own defaults in place. No cost time, result or event time is set here.
        MetricsReportBuilder builder = MetricsReportBuilder.aMetricsReportBuilder();
        if (!TextUtils.isEmpty(action)) {
            builder.withAction(action);
        }
        if (!TextUtils.isEmpty(orderId)) {
            builder.withOrderId(orderId);
        }
        if (!TextUtils.isEmpty(businessId)) {
            builder.withBusinessId(businessId);
        }
        if (!TextUtils.isEmpty(desc)) {
            builder.withDesc(desc);
        }
        // A null or empty extMap adds nothing. Otherwise every entry is copied in iteration order,
        // and a later equal key would overwrite an earlier one if putExtMap stores into a map.
        if (!CollectionUtils.isEmpty(extMap)) {
            for (Map.Entry<String, String> entry : extMap.entrySet()) {
                builder.putExtMap(entry.getKey(), entry.getValue());
            }
        }
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    private static void applyMonitorDefaults(CommonBusinessInfo info) {
        if (info != null) {
            info.setMonitorType(MONITOR_TYPE);
            info.setEventTime(ServerClock.currentTimeMillis());
        }
    }

    /**
     * Walks getCause() to the deepest throwable before reading a message, so a wrapper such as
     * RuntimeException(ApiException) reports the inner API message. A null input returns "" rather
     * than null.
     */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }

        Throwable rootException = throwable;
        while (rootException.getCause() != null) {
            rootException = rootException.getCause();
        }

        // Server errors give their readable error message. Any other root type gives its full
        // stack trace text from Log.getStackTraceString.
        if (rootException instanceof ApiException) {
            return ((ApiException) rootException).getErrorMsg();
        }

        return Log.getStackTraceString(rootException);
    }

    /**
     * Checks only the throwable passed in, not its causes. So an ApiException wrapped in another
     * exception yields -1 here, while getErrorMessage still returns the inner API message.
     */
    public static int getErrorCode2(Throwable throwable) {
        if (throwable == null) {
            return -1;
        }
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).getErrorCode();
        }
        return -1;
    }

    /**
     * 计算从 startTimeMs 到现在的耗时（毫秒）。
     * 如果计算结果 <= 0，则返回 0。
     *
     * @param startTimeMs 开始时间（ms）
     * @return 耗时（ms）
     */
    public static long elapsedSince(long startTimeMs) {
        // Uses the same ServerClock.currentTimeMillis() as the event timestamps, so startTimeMs
        // should come from that clock too. For example, start 1000 and now 1250 give 250.
        long cost = ServerClock.currentTimeMillis() - startTimeMs;
        // A start in the future (for example start 2000, now 1500, giving -500) is clamped to 0,
        // so cost times are never negative.
        return cost > 0 ? cost : 0;
    }

    /**
     * Event-name constants, such as start and end markers for checkout and quick pay. The private
     * constructor keeps this a holder for constants only.
     */
    public final class CheckoutEvents {
        private CheckoutEvents() {
        }

        /**
         * Each *_SNACK constant pairs with the plain name above it, giving separate start and end
         * markers for that flow.
         */
        public static final String CHECKOUT_START = "CHECKOUT_START";
        public static final String CHECKOUT_START_SNACK = "CHECKOUT_START_SNACK";

        public static final String CHECKOUT_END = "CHECKOUT_END";
        public static final String CHECKOUT_END_SNACK = "CHECKOUT_END_SNACK";

        public static final String QUICK_PAY_START = "QUICK_PAY_START";
        public static final String QUICK_PAY_CHECKOUT_START = "QUICK_PAY_CHECKOUT_START";
        public static final String QUICK_PAY_CHECKOUT_END = "QUICK_PAY_CHECKOUT_END";
    }

    /**
     * 正餐相关监控埋点
     */
    public final class OrderLabels {
        /**
         * Dinner-order labels. ORDER_CALCULATE here has the same text as
         * PricingLabels.ORDER_CALCULATE, so reports using either one cannot be told apart by that
         * string.
         */
        private OrderLabels() {
        }

        //下单
        public static final String DINNER_ORDER_BOOKING = "正餐下单";
        // 订单算价
        public static final String ORDER_CALCULATE = "订单算价";
        // 退菜
        public static final String RETREAT_DISH = "退菜";
        // 划菜
        public static final String CROSS_OFF_DISH = "划菜";
        //补打客单
        public static final String REPRINT_CUSTOMER_BILL = "补打客单";
    }

    /**
     * 算价相关监控埋点
     */
    public final class PricingLabels {
        /**
         * Pricing labels, separating whole-order calculation from single-dish calculation.
         */
        private PricingLabels() {
        }

        // 订单算价
        public static final String ORDER_CALCULATE = "订单算价";
        // 菜品算价
        public static final String DISH_CALCULATE = "菜品算价";
    }

    /**
     * 团购相关监控埋点
     */
    public final class GroupCouponLabels {
        /**
         * Group-coupon labels, each in the form module-step-outcome, with hyphens as separators.
         */
        private GroupCouponLabels() {
        }

        /**
         * The query, verify and result-query steps each have their own success and failure
         * strings, so outcomes can be counted per step.
         */
        public static final String QUERY_SUCCESS = "团购-团购券查询-查询成功";
        public static final String QUERY_ERROR = "团购-团购券查询-查询出现错误";
        public static final String VERIFY_CONFLICT = "团购-团购券核销-遇到冲突";
        public static final String VERIFY_SUCCESS = "团购-团购券核销-核销成功";
        public static final String VERIFY_FAIL = "团购-团购券核销-核销失败";
        public static final String RESULT_REFRESH_ORDER = "团购-查询核销结果-刷新订单";
        public static final String RESULT_QUERY_FAIL = "团购-查询核销结果-查询失败";
        public static final String RESULT_VERIFY_FAIL = "团购-查询核销结果-核销失败";
        public static final String RESULT_VERIFY_SUCCESS = "团购-查询核销结果-核销成功";
    }

    /**
     * 抵用券相关监控埋点
     */
    public final class VoucherLabels {
        /**
         * Voucher labels, following the same module-step-outcome hyphen format as
         * GroupCouponLabels.
         */
        private VoucherLabels() {
        }

        //弹窗
        public static final String PAY_DIALOG = "抵用券-支付-弹窗";
        // 支付成功
        public static final String PAY_SUCCESS = "抵用券-支付-支付成功";
        // 遇到冲突
        public static final String PAY_CONFLICT = "抵用券-支付-遇到冲突";
        // 核销失败
        public static final String VERIFY_FAIL = "抵用券-核销-失败";
        /**
         * A conflict met during verification that ended in cancelling the verification.
         */
        public static final String VERIFY_CONFLICT_CANCEL = "抵用券-核销-遇到冲突-取消核销";
    }

    /**
     * 商品及优惠操作相关监控埋点
     */
    public final class ActionLabels {
        /**
         * Labels for item and discount operations, prefixed by operation: add, delete, modify,
         * apply or cancel.
         */
        private ActionLabels() {
        }

        /**
         * Within each prefix, the suffixes follow the steps in order (sync cart, update discount,
         * post-process), with a separate *_FAIL label for failures.
         */
        public static final String ADD_SYNC_CART = "添加商品-同步购物车到订单";
        public static final String ADD_UPDATE_DISCOUNT = "添加商品-更新优惠信息";
        public static final String ADD_POST_PROCESS = "添加商品-后续处理";
        public static final String ADD_DISCOUNT_FAIL = "添加商品-优惠处理失败";
        public static final String DELETE_EMPTY = "删除商品-删除的商品为空";
        public static final String DELETE_SYNC_CART = "删除商品-同步购物车到订单";
        public static final String DELETE_UPDATE_DISCOUNT = "删除商品-更新优惠信息";
        public static final String DELETE_POST_PROCESS = "删除商品-后续处理";
        public static final String DELETE_SHOW_DIALOG = "删除商品-显示弹窗";
        public static final String DELETE_DISCOUNT_FAIL = "删除商品-优惠处理失败";
        public static final String MODIFY_EMPTY = "修改商品-修改的商品为空";
        public static final String MODIFY_SYNC_CART = "修改商品-同步购物车到订单";
        public static final String MODIFY_UPDATE_DISCOUNT = "修改商品-更新优惠信息";
        public static final String MODIFY_POST_PROCESS = "修改商品-后续处理";
        public static final String MODIFY_SHOW_DIALOG = "修改商品-显示弹窗";
        public static final String MODIFY_DISCOUNT_FAIL = "修改商品-优惠处理失败";
        public static final String APPLY_GET_PREVIOUS_DISCOUNT = "应用优惠-获取先前的优惠discount";
        public static final String APPLY_SPLIT_DISH = "应用优惠-拆菜";
        public static final String APPLY_ADD_DISCOUNT_DISH_TO_CART = "应用优惠-将优惠菜品加入到购物车";
        public static final String APPLY_INIT_THRESHOLD = "应用优惠-初始化优惠的门槛值";
        public static final String APPLY_DISCOUNT = "应用优惠-应用优惠";
        public static final String APPLY_POST_PROCESS = "应用优惠-后续处理";
        public static final String APPLY_FAIL = "应用优惠-应用失败";
        public static final String CANCEL_EMPTY = "取消优惠-数据为空";
        public static final String CANCEL_BATCH = "取消优惠-批量取消";
        public static final String CANCEL_POST_PROCESS = "取消优惠-后置处理";
        public static final String CANCEL_SYNC_GOODS = "取消优惠-同步商品";
        public static final String CANCEL_FAIL = "取消优惠-取消失败";
    }


}
