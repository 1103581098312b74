/*
 * Builds monitoring events for each step of scan-code payment and refund and hands them to
 * RmsMonitorManager as soon as they are built. Each public report method pairs a Chinese
 * description with an action tag and delegates to reportPay or reportRefund, which copy the
 * caller's report bean into an OnlinePayInfo builder. Pay events also derive two flags from the
 * order currently held by OrderDataCenter: whether a table number must be entered and whether this
 * is the first payment. toContextMap packs extra string pairs into the event context, and
 * resolveErrorMessage turns pay error codes into readable messages.
 */
package com.sankuai.ng.deal.pay.sdk.report;

import com.sankuai.ng.business.common.monitor.bean.manage.bean.OnlinePayInfo;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayReportBean;
import com.sankuai.ng.deal.pay.sdk.bean.OnlineRefundReportBean;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 在线支付和在线退款的日志上报
 */
public final class OnlinePayReporter {

    /**
     * Operation type stamped on every event built by reportPay; reportRefund stamps
     * REFUND_OPERATION_TYPE instead, so consumers can tell the two flows apart.
     */
    public final static int PAY_OPERATION_TYPE = 1;

    public final static int REFUND_OPERATION_TYPE = 2;

    public final static int CANCEL_OPERATION_TYPE = 3;

    public final static int FAILURE_CODE_BASE = 1001;

    private OnlinePayReporter() {
    }

    /**
     * Shared by reportRetryExceptionTag and reportRefundRetryExceptionTag, so the action alone
     * does not say whether a pay or a refund was retried; the operation type field carries that.
     */
    private final static String ACTION_RETRY_EXCEPTION_TAG = "RETRY_EXCEPTION_TAG";

    private final static String ACTION_PAYMENT_CODE_ILLEGAL = "PAYMENT_CODE_ILLEGAL";

    private final static String ACTION_BEGIN_ONLINE_PAY = "BEGIN_ONLINE_PAY";

    private final static String ACTION_PRE_NET_CHECK = "PRE_NET_CHECK";

    private final static String ACTION_GET_TRADE_NO = "GET_TRADE_NO";

    private final static String ACTION_PRE_ONLINE_PAY = "PRE_ONLONE_PAY";

    private final static String ACTION_START_ONLINE_PAY = "START_ONLINE_PAY";

    private final static String ACTION_SAVE_ONLINE_PAY_RESULT = "SAVE_ONLINT_PAY_RESULT";

    private final static String ACTION_RETRY_ONLINE_PAY = "RETRY_ONLINE_PAY";

    private final static String ACTION_PAY_TIMEOUT_ERROR = "PAY_TIMEOUT_ERROR";

    //取消支付弹框逻辑
    private final static String ACTION_CANCEL_ONLINE_PAY = "CANCEL_ONLINE_PAY";

    /**
     * Sent by reportCancelPayFirst when the cancel-this-payment button is pressed, before the
     * second confirmation dialog leads to either the confirm or the undo action.
     */
    private final static String ACTION_CANCEL_ONLINE_PAY_FIRST = "CANCEL_ONLINE_PAY_FIRST";

    private final static String ACTION_CANCEL_ONLINE_PAY_UNDO = "CANCEL_ONLINE_PAY_UNDO";

    private final static String ACTION_BEGIN_ONLINE_REFUND = "BEGIN_ONLINE_REFUND";

    private final static String ACTION_GET_REFUND_NO = "GET_REFUND_NO";

    private final static String ACTION_PRE_ONLINE_REFUND = "PRE_ONLONE_REFUND";

    private final static String ACTION_START_ONLINE_REFUND = "START_ONLINE_REFUND";

    private final static String ACTION_SAVE_ONLINE_REFUND_RESULT = "SAVE_ONLINT_REFUND_RESULT";

    private final static String ACTION_RETRY_ONLINE_REFUND = "RETRY_ONLINE_REFUND";

    private final static String ACTION_REFUND_TIMEOUT_ERROR = "REFUND_TIMEOUT_ERROR";


    public static void reportPaymentCodeIllegal(OnlinePayReportBean onlinePayReportBean) {
        reportPay("支付码不合法", ACTION_PAYMENT_CODE_ILLEGAL, onlinePayReportBean);
    }

    public static void reportBeginPay(OnlinePayReportBean onlinePayReportBean) {
        reportPay("发起扫码支付", ACTION_BEGIN_ONLINE_PAY, onlinePayReportBean);
    }

    public static void reportPrePayCheck(OnlinePayReportBean onlinePayReportBean) {
        reportPay("支付前校验", ACTION_PRE_NET_CHECK, onlinePayReportBean);
    }

    public static void reportGetTradeNo(OnlinePayReportBean onlinePayReportBean) {
        reportPay("获取支付流水号", ACTION_GET_TRADE_NO, onlinePayReportBean);
    }

    public static void reportPrePay(OnlinePayReportBean onlinePayReportBean) {
        reportPay("发起预支付", ACTION_PRE_ONLINE_PAY, onlinePayReportBean);
    }

    public static void reportStartPay(OnlinePayReportBean onlinePayReportBean) {
        reportPay("云端在线支付结果", ACTION_START_ONLINE_PAY, onlinePayReportBean);
    }

    public static void reportSavePayResult(OnlinePayReportBean onlinePayReportBean) {
        reportPay("保存支付结果", ACTION_SAVE_ONLINE_PAY_RESULT, onlinePayReportBean);
    }

    public static void reportRetryPay(OnlinePayReportBean onlinePayReportBean) {
        reportPay("在线支付重试", ACTION_RETRY_ONLINE_PAY, onlinePayReportBean);
    }

    /**
     * Reported under the timeout action but described as exception tagging; a retry of that
     * tagging goes through reportRetryExceptionTag instead.
     */
    public static void reportPayTimeout(OnlinePayReportBean onlinePayReportBean) {
        reportPay("支付异常打标", ACTION_PAY_TIMEOUT_ERROR, onlinePayReportBean);
    }

    public static void reportRetryExceptionTag(OnlinePayReportBean onlinePayReportBean) {
        reportPay("支付异常打标重试", ACTION_RETRY_EXCEPTION_TAG, onlinePayReportBean);
    }

    public static void reportCancelPayConfirm(OnlinePayReportBean onlinePayReportBean) {
        reportPay("二次确认弹窗-点击确认取消按钮", ACTION_CANCEL_ONLINE_PAY, onlinePayReportBean);
    }

    public static void reportCancelPayFirst(OnlinePayReportBean onlinePayReportBean) {
        reportPay("点击取消本次支付按钮", ACTION_CANCEL_ONLINE_PAY_FIRST, onlinePayReportBean);
    }

    public static void reportCancelPayUndo(OnlinePayReportBean onlinePayReportBean) {
        reportPay("二次确认弹窗-点击继续等待按钮", ACTION_CANCEL_ONLINE_PAY_UNDO, onlinePayReportBean);
    }


    /**
     * Copies the bean field by field, so the bean must not be null. The order id fills both
     * businessId and orderId, and the pay type id fills both payNo and payTypeId. The table-number
     * and first-pay flags come from OrderDataCenter, not from the bean, so they reflect whichever
     * order is current when this runs.
     */
    private static void reportPay(String desc, String action, OnlinePayReportBean onlinePayReportBean) {

        // Context entries alternate key and value; authCode is passed as is and may be null, which
        // the HashMap built by toContextMap accepts, while the flags are turned into text with
        // String.valueOf.
        OnlinePayInfo onlinePayInfo = OnlinePayInfo.OnlinePayInfoBuilder.anOnlinePayInfo()
                .withAction(action)
                .withResult(onlinePayReportBean.getResult())
                .withBusinessId(onlinePayReportBean.getOrderId())
                .withOrderId(onlinePayReportBean.getOrderId())
                .withPayType(onlinePayReportBean.getPayType())
                .withTotalFee(onlinePayReportBean.getTotalFee())
                .withPayStatus(onlinePayReportBean.getPayStatus())
                .withTradeNo(onlinePayReportBean.getTradeNo())
                .withErrMsg(onlinePayReportBean.getErrorMsg())
                .withRetryTimes(onlinePayReportBean.getRetryTimes())
                .withLoopTimes(onlinePayReportBean.getLoopTimes())
                .withPayNo(onlinePayReportBean.getPayTypeId())
                .withPayTypeId(onlinePayReportBean.getPayTypeId())
                .withNeedInputTableNo(shouldInputTableNo())
                .withPayOperationType(PAY_OPERATION_TYPE)
                .withFirstPay(hasNoPays())
                .withDesc(desc)
                .withContext(toContextMap(
                        "authCode", onlinePayReportBean.getAuthCode(),
                        "isPayError", String.valueOf(onlinePayReportBean.isPayError()),
                        "isPayV2", String.valueOf(onlinePayReportBean.isPayV2()),
                        "isPaySceneException", String.valueOf(onlinePayReportBean.isPaySceneException()),
                        "getCancelState", String.valueOf(onlinePayReportBean.getCancelState()),
                        "successNoticeMsgState", String.valueOf(onlinePayReportBean.getSuccessNoticeMsgState())
                ))
                .build();
        RmsMonitorManager.getInstance().reportImmediately(onlinePayInfo);
    }

    /**
     * Unlike reportPay, the pay type is derived rather than read from the bean: 1 when
     * OrderDataCenter reports a snack3 order, otherwise 2. No loop count, table-number or
     * first-pay flag is set, and the context carries refund number, reason, operator and scene.
     */
    private static void reportRefund(String desc, String action, OnlineRefundReportBean onlineRefundReportBean) {
        OnlinePayInfo onlinePayInfo = OnlinePayInfo.OnlinePayInfoBuilder.anOnlinePayInfo()
                .withAction(action)
                .withResult(onlineRefundReportBean.getResult())
                .withBusinessId(onlineRefundReportBean.getOrderId())
                .withOrderId(onlineRefundReportBean.getOrderId())
                .withPayType(OrderDataCenter.getInstance().isSnack3() ? 1 : 2)
                .withTotalFee(onlineRefundReportBean.getTotalFee())
                .withPayStatus(onlineRefundReportBean.getPayStatus())
                .withTradeNo(onlineRefundReportBean.getTradeNo())
                .withPayOperationType(REFUND_OPERATION_TYPE)
                .withErrMsg(onlineRefundReportBean.getErrorMsg())
                .withRetryTimes(onlineRefundReportBean.getRetryTimes())
                .withDesc(desc)
                .withContext(toContextMap(
                        "refundNo", onlineRefundReportBean.getRefundTradeNo(),
                        "refundReason", onlineRefundReportBean.getRefundReason(),
                        "operator", onlineRefundReportBean.getOperator(),
                        "operatorName", onlineRefundReportBean.getOperatorName(),
                        "scene", onlineRefundReportBean.getScene()))
                .build();
        RmsMonitorManager.getInstance().reportImmediately(onlinePayInfo);
    }

    public static void reportBeginRefund(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("发起扫码退款", ACTION_BEGIN_ONLINE_REFUND, onlineRefundReportBean);
    }

    public static void reportGetRefundNo(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("获取退款流水号", ACTION_GET_REFUND_NO, onlineRefundReportBean);
    }

    public static void reportPreRefund(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("发起预退款", ACTION_PRE_ONLINE_REFUND, onlineRefundReportBean);
    }

    public static void reportStartRefund(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("云端发起退款", ACTION_START_ONLINE_REFUND, onlineRefundReportBean);
    }

    public static void reportSaveRefundResult(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("保存退款结果", ACTION_SAVE_ONLINE_REFUND_RESULT, onlineRefundReportBean);
    }

    public static void reportRetryRefund(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("在线退款重试", ACTION_RETRY_ONLINE_REFUND, onlineRefundReportBean);
    }

    public static void reportRefundTimeout(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("退款异常打标", ACTION_REFUND_TIMEOUT_ERROR, onlineRefundReportBean);
    }

    public static void reportRefundRetryExceptionTag(OnlineRefundReportBean onlineRefundReportBean) {
        reportRefund("退款异常打标重试", ACTION_RETRY_EXCEPTION_TAG, onlineRefundReportBean);
    }
    /**
     * Guard used by every order helper below; each helper returns its own default when the current
     * order or its base is missing.
     */
    private static boolean isOrderEmpty() {
        return OrderDataCenter.getInstance().getOrder() == null
                || OrderDataCenter.getInstance().getOrder().getBase() == null;
    }

    /**
     * A missing order counts as having no strikes, which leaves shouldInputTableNo free to return
     * true on that condition.
     */
    private static boolean hasStrikes() {
        if (isOrderEmpty()) {
            return false;
        }
        return OrderDataCenter.getInstance().getOrder().getBase().getStrikeCount() > 0;
    }

    /**
     * True only for a snack order whose default business config has the meal number rule checked,
     * with no strikes and neither a table name nor a pickup number. For example, a snack order
     * with pickup number set gives false even when the rule is checked. Any missing order, service
     * or default config gives false.
     */
    private static boolean shouldInputTableNo() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (isOrderEmpty() || configService == null) {
            return false;
        }
        BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getDefaultConfig();
        if (businessConfig2 == null) {
            return false;
        }

        return OrderDataCenter.getInstance().getOrder().getBase().isSnack()
                && businessConfig2.getMealNumberRules().isChecked()
                && !hasStrikes()
                && !hasTableOrPickup();
    }

    /**
     * Either a non-empty table name or a non-empty pickup number is enough; an empty string counts
     * the same as null.
     */
    private static boolean hasTableOrPickup() {
        if (isOrderEmpty()) {
            return false;
        }
        return !StringUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getBase().getTableName())
                || !StringUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getBase().getPickupNo());
    }

    /**
     * Defaults to true when the order is missing, so such events are reported as a first payment.
     */
    private static boolean hasNoPays() {
        if (isOrderEmpty()) {
            return true;
        }
        return OrderDataCenter.getInstance().getOrder().getPays() == null
                || OrderDataCenter.getInstance().getOrder().getPays().isEmpty();
    }

    /**
     * 将键值对转换成MAP
     */
    public static Map<String, Object> toContextMap(String... datas) {
        // A null varargs array yields an immutable empty map, while an empty array yields a new
        // empty HashMap.
        if (datas == null) {
            return Collections.emptyMap();
        }

        Map<String, Object> map = new HashMap<>();
        // Stepping by two pairs each even index with the next one. With ("a", "1", "b") the loop
        // runs only for i = 0, giving {a=1}, and the trailing odd key is dropped; a repeated key
        // keeps its last value.
        for (int i = 0; i < datas.length - 1; i += 2) {
            map.put(datas[i], datas[i + 1]);
        }
        return map;
    }

    /**
     * 转换错误信息
     */
    public static String resolveErrorMessage(int status, String errorMessage) {

        // 错误信息为空或为通用业务错误，且错误码在支付错误码范围内时，先转化
        if ((StringUtils.isEmpty(errorMessage) || StringUtils.contentEquals(errorMessage, ErrorType.BUSINESS.getErrorMsg())) &&
                status >= PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.code &&
                status <= PayErrorType.EXCEPTION_REFUND_EXCEPTION_TAG.code) {
            // 转化
            PayErrorType type = PayErrorType.getPayErrorType(status);
            // The range check takes every pay error code to lie between the get-trade-no failure
            // code and the refund exception-tag code. A code inside that range may still have no
            // matching type, in which case the original message is kept.
            if (type != null) {
                errorMessage = type.message;
            }
        }

        // Final fallback: an empty result, whether from the input or from a matched type with an
        // empty message, becomes the generic business error message. For example, status outside
        // the range with a null message returns the business message unchanged.
        return StringUtils.isEmpty(errorMessage) ? ErrorType.BUSINESS.getErrorMsg() : errorMessage;
    }
}
