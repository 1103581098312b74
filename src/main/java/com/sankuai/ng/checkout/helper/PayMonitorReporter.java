/*
 * Sends one payment monitoring event per call, filled from the arguments and from the current
 * order snapshot. The public report methods form a chain of overloads, each fixing one more
 * default before reaching reportPayFull. reportPayFull builds a PayMainInfo and hands it to
 * RmsMonitorManager for immediate reporting. buildContext lets callers assemble the context map
 * from key and value strings.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.PayMainInfo;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付监控数据上报
 *
 */
public final class PayMonitorReporter {

    /** 支付流程 */
    public static final String ORDER_PAY = "ORDER_PAY";

    /**
     * Further action names for the action argument, alongside ORDER_PAY.
     */
    public static final String ORDER_PAY_VOUCHER = "ORDER_PAY_VOUCHER";

    public static final String ORDER_PAY_THIRD = "ORDER_PAY_THIRD";

    public static final String ORDER_PAY_ACCOUNT = "ORDER_PAY_ACCOUNT";

    public static final String ORDER_PAY_OFFLINE = "ORDER_PAY_OFFLINE";

    /** 开始线下支付 */
    public static final String BEGIN_OFFLINE_PAY = "BEGIN_OFFLINE_PAY";

    /** 正常支付操作 */
    public static final int PAY_OPERATION_NORMAL = 1;

    /** 重新支付操作 */
    public static final int PAY_OPERATION_RETRY = 2;

    private PayMonitorReporter() {

    }

    /**
     * Shortest form: zero cost time, not a special pay, and isQianzhenghao false.
     */
    public static void reportPay(String desc, String action, int payOperationType, int payTypeId,
            long totalFee, Map<String, Object> context, Throwable throwable) {
        reportPayWithCost(desc, action, payOperationType, payTypeId, totalFee, 0, context, throwable);
    }

    public static void reportPayWithCost(String desc, String action, int payOperationType, int payTypeId,
            long totalFee, long costTime, Map<String, Object> context, Throwable throwable) {
        reportPayWithFlag(desc, action, payOperationType, payTypeId, totalFee, costTime, false, context, throwable);
    }

    public static void reportPayWithFlag(String desc, String action, int payOperationType, int payTypeId,
            long totalFee, long costTime, boolean specialPay, Map<String, Object> context, Throwable throwable) {
        reportPayFull(desc, action, payOperationType, payTypeId, totalFee, costTime, specialPay, false, context, throwable);
    }

    /**
     * totalFee is narrowed to int for the event, so it must fit the int range. The order id fills
     * both the business id and order id only when a snapshot exists.
     */
    public static void reportPayFull(String desc, String action, int payOperationType, int payTypeId,
            long totalFee, long costTime, boolean specialPay, boolean isQianzhenghao,
            Map<String, Object> context, Throwable throwable) {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        PayMainInfo.PayMainInfoBuilder builder = PayMainInfo.PayMainInfoBuilder.aPayMainInfo()
                .withAction(action)
                .withTotalFee((int) totalFee)
                .withCostTime(costTime).withPayTypeId(payTypeId)
                .withPayOperationType(payOperationType).withNeedInputTableNo(TableNoHelper.needCheckTableNoForCurrentOrder());
        if (order != null) {
            builder.withBusinessId(order.getOrderId())
                    .withOrderId(order.getOrderId());
        }
        // Pay type field: 3 for a special pay; otherwise 2 when the business type is anything but
        // 1, including a missing type read as 0; otherwise 1.
        int orderStatus = 1;
        if (specialPay) {
            orderStatus = 3;
        } else if (getBusinessType() != 1) {
            orderStatus = 2;
        }
        builder.withPayType(orderStatus)
                .withIsFirstPay(isFirstPay())
                .withIsQianZhengHao(isQianzhenghao)
                .withDesc(desc);
        // A null context becomes an empty map, so the event always carries one.
        if (context == null) {
            context = new HashMap<>();
        }
        builder.withContext(context);
        if (throwable != null) {
            // An ApiException reports its message plus stack trace, with its error code as the
            // result. Any other throwable reports the stack trace with result -1. A null throwable
            // leaves both unset.
            if (throwable instanceof ApiException) {
                ApiException e = (ApiException) throwable;
                builder.withErrMsg(((ApiException) throwable).getErrorMsg() + " , 错误堆栈 : " +
                        StringUtils.getStackTraceString(throwable))
                        .withResult(e.getErrorCode());
            } else {
                builder.withErrMsg(StringUtils.getStackTraceString(throwable)).withResult(-1);
            }
        }
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * Returns 0 when the snapshot, its base or its business type is missing.
     */
    private static int getBusinessType() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.getBase() != null && order.getBase().getBusinessType() != null) {
            return order.getBase().getBusinessType().getType();
        }
        return 0;
    }

    private static long getOrderAmount() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.getBase() != null) {
            return order.getBase().getAmount();
        }
        return 0L;
    }

    /**
     * Counts as a first pay when the order has no pays yet, and also when there is no order or no
     * pay list.
     */
    private static boolean isFirstPay() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.getPays() != null) {
            return order.getPays().isEmpty();
        }
        return true;
    }

    /**
     * Reads the arguments as key, value pairs; an unpaired trailing key is dropped and a repeated
     * key keeps its last value, e.g. ("a","1","b") gives {a=1}. A null array gives an immutable
     * empty map.
     */
    public static Map<String, Object> buildContext(String... kv) {
        if (kv == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> context = new HashMap<>();
        for (int i = 0; i < kv.length - 1; i += 2) {
            context.put(kv[i], kv[i + 1]);
        }
        return context;
    }

}
