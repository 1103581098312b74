package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OnlinePayInfo;
import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;
import com.sankuai.ng.common.network.exception.ApiException;

/**
 * Static helpers that report each step of an online pay as an OnlinePayInfo through
 * RmsMonitorManager. Each logX method fixes the action and the fallback error code, and
 * recordPayInfo decides the result that is sent.
 */
public final class ScanPayMonitor {

    /**
     * 交易action，付款结束
     */
    public static final String ACTION_PAY_END_RESULT = "PAY_END_RESULT";
    /**
     * 交易action，付款开始
     */
    public static final String ACTION_BEGIN_ONLINE_PAY = "BEGIN_ONLINE_PAY";
    /**
     * 交易action，获取交易流水号
     */
    public static final String ACTION_GET_TRADE_NO = "GET_TRADE_NO";
    /**
     * 交易action，预支付
     */
    public static final String ACTION_PRE_ONLINE_PAY = "PRE_ONLONE_PAY";
    /**
     * 交易action，预支付校验
     */
    public static final String ACTION_PRE_ONLINE_PAY_CHECK = "PRE_ONLONE_PAY_CHECK";
    /**
     * 交易action，支付发起
     */
    public static final String ACTION_START_ONLINE_PAY = "START_ONLINE_PAY";
    /**
     * 交易action，完成最终支付结果
     */
    public static final String ACTION_ONLINE_PAY_RESULT = "ONLINT_PAY_RESULT";
    /**
     * 交易action，存储最终支付结果
     */
    public static final String ACTION_SAVE_ONLINE_PAY_RESULT = "SAVE_ONLINT_PAY_RESULT";
    /**
     * 交易action，交易查询
     */
    public static final String ACTION_QUERY_ONLINE_PAY = "QUERY_ONLINE_PAY";
    /**
     * 交易action，重试支付
     */
    public static final String ACTION_RETRY_ONLINE_PAY = "RETRY_ONLINE_PAY";
    /**
     * 交易action，标记异常
     */
    public static final String ACTION_MARK_PAY_UNUSUAL = "MARK_PAY_UNUSUAL";
    /**
     * 交易action，标记退款异常
     */
    public static final String ACTION_MARK_REFUND_UNUSUAL = "MARK_REFUND__UNUSUAL";
    /**
     * 交易action，撤单
     */
    public static final String ACTION_CANCEL_ONLINE_PAY = "CANCEL_ONLINE_PAY";
    /**
     * 交易action，撤单交易查询
     */
    public static final String ACTION_CANCEL_ONLINE_PAY_QUERY = "CANCEL_ONLINE_PAY_QUERY";

    public static final int PAY_STATUS_1 = 1;
    public static final int PAY_STATUS_2 = 2;
    public static final int PAY_STATUS_3 = 3;

    /**
     * 错误码定义
     */
    public static final int ERROR_CODE_1001 = 1001;
    /**
     * These fallback codes are sent only when the throwable is non-null and is neither an
     * ApiException nor a MonitorError. Otherwise the throwable's own code wins, and a null
     * throwable gives 0.
     */
    public static final int ERROR_CODE_PRE_CHECK = 100;
    public static final int ERROR_CODE_TRADE_NO = 101;
    public static final int ERROR_CODE_PRE_PAY = 102;
    public static final int ERROR_CODE_START_PAY = 103;
    public static final int ERROR_CODE_SAVE_RESULT = 104;
    public static final int ERROR_CODE_QUERY_PAY = 106;
    public static final int ERROR_CODE_RETRY_PAY = 107;
    public static final int ERROR_CODE_MARK_UNUSUAL = 108;
    public static final int ERROR_CODE_MARK_UNUSUAL_CLOUD = 109;
    public static final int ERROR_CODE_CANCEL_PAY = 110;
    public static final int ERROR_CODE_CANCEL_PAY_QUERY = 111;

    /**
     * Not instantiable; every member is static.
     */
    private ScanPayMonitor() {
    }

    /**
     * 支付结束
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logPayEnd(String orderId, int payType, String tradeNo, long totalFee, Throwable throwable) {
        // The fallback here is -1. A pay end with a plain exception reports result -1, and a pay
        // end with no throwable reports 0.
        recordPayInfo(ACTION_PAY_END_RESULT, orderId,
                payType, 0,
                totalFee, tradeNo, 0, -1, throwable);
    }

    /**
     * 支付失败-预支付校验错误
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logPreCheckError(String orderId, int payType, long totalFee, Throwable throwable) {
        // No trade number exists at the pre-check, so an empty string goes into both tradeNo and
        // businessId.
        recordPayInfo(ACTION_PRE_ONLINE_PAY_CHECK, orderId,
                payType, 0,
                totalFee, "", 0, ERROR_CODE_PRE_CHECK, throwable);
    }

    /**
     * 支付开始
     *
     * @param orderId  订单号
     * @param payType  支付类型
     * @param totalFee 支付金额
     */
    public static void logBeginPay(String orderId, int payType, long totalFee) {
        // The throwable is null, so the begin event always reports result 0.
        recordPayInfo(ACTION_BEGIN_ONLINE_PAY, orderId,
                payType, 0,
                totalFee, "", 0, 0, null);
    }

    /**
     * 支付失败-获取流水号错误
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logTradeNoError(String orderId, int payType, String tradeNo,
                                       long totalFee, Throwable throwable) {
        MonitorError error = null;
        // A MonitorError still carrying -1 gets 101 written into it. This report, and any later
        // handler of the same throwable, then sees 101 instead of -1. A MonitorError with any
        // other code keeps it.
        if (throwable instanceof MonitorError && ((MonitorError) throwable).getErrorCode() == -1) {
            error = (MonitorError) throwable;
            error.setErrorCode(ERROR_CODE_TRADE_NO);
        }
        recordPayInfo(ACTION_GET_TRADE_NO, orderId,
                payType, 0,
                totalFee, tradeNo, 0, ERROR_CODE_TRADE_NO, throwable);
    }

    /**
     * 支付失败-预支付状态错误
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logPrePayError(String orderId, int payType, String tradeNo,
                                      long totalFee, Throwable throwable) {
        // This is the same rewrite as in logTradeNoError, but with 102. A MonitorError passed in
        // with -1 leaves here carrying 102.
        if (throwable instanceof MonitorError && ((MonitorError) throwable).getErrorCode() == -1) {
            ((MonitorError) throwable).setErrorCode(ERROR_CODE_PRE_PAY);
        }
        recordPayInfo(ACTION_PRE_ONLINE_PAY, orderId,
                payType, 0,
                totalFee, tradeNo, 0, ERROR_CODE_PRE_PAY, throwable);
    }

    /**
     * 支付失败- 支付错误
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param payStatus 支付状态
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logStartPayError(String orderId, int payType, int payStatus, String tradeNo,
                                        long totalFee, Throwable throwable) {
        // payStatus is passed through as given. The loggers without a payStatus parameter send 0.
        recordPayInfo(ACTION_START_ONLINE_PAY, orderId,
                payType, payStatus,
                totalFee, tradeNo, 0, ERROR_CODE_START_PAY, throwable);
    }

    /**
     * 支付失败- 存储支付结果错误
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param payStatus 支付状态
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logSaveResultError(String orderId, int payType, int payStatus, String tradeNo,
                                          long totalFee, Throwable throwable) {
        recordPayInfo(ACTION_SAVE_ONLINE_PAY_RESULT, orderId,
                payType, payStatus,
                totalFee, tradeNo, 0, ERROR_CODE_SAVE_RESULT, throwable);
    }

    /**
     * 支付失败- 支付结果查询错误
     *
     * @param orderId    订单号
     * @param payType    支付类型
     * @param payStatus  支付状态
     * @param retryTimes 查询支付结果次数
     * @param tradeNo    交易流水号
     * @param totalFee   支付金额
     * @param throwable  支付异常
     */
    public static void logQueryPayError(String orderId, int payType, int payStatus, int retryTimes, String tradeNo,
                                        long totalFee, Throwable throwable) {
        // retryTimes counts the result queries made so far. Steps that do not take it send 0.
        recordPayInfo(ACTION_QUERY_ONLINE_PAY, orderId,
                payType, payStatus,
                totalFee, tradeNo, retryTimes, ERROR_CODE_QUERY_PAY, throwable);
    }

    /**
     * 重试支付
     *
     * @param orderId    订单号
     * @param payType    支付类型
     * @param payStatus  支付状态
     * @param retryTimes 重试查询次数
     * @param tradeNo    交易流水号
     * @param totalFee   支付金额
     */
    public static void logRetryPay(String orderId, int payType, int payStatus, int retryTimes, String tradeNo,
                                   long totalFee) {
        // The throwable is null, so recordPayInfo reports result 0 and the ERROR_CODE_RETRY_PAY
        // passed here is not sent.
        recordPayInfo(ACTION_RETRY_ONLINE_PAY, orderId,
                payType, payStatus,
                totalFee, tradeNo, retryTimes, ERROR_CODE_RETRY_PAY, null);
    }

    /**
     * 支付失败-标记异常
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logMarkUnusualError(String orderId, int payType, String tradeNo,
                                           long totalFee, Throwable throwable) {
        recordPayInfo(ACTION_MARK_PAY_UNUSUAL, orderId,
                payType, 0,
                totalFee, tradeNo, 0, ERROR_CODE_MARK_UNUSUAL, throwable);
    }

    /**
     * 支付失败-标记异常
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logMarkCloudUnusualError(String orderId, int payType, String tradeNo,
                                                long totalFee, Throwable throwable) {
        // This shares ACTION_MARK_PAY_UNUSUAL with logMarkUnusualError. Only the fallback 109
        // versus 108 separates the two, and only for throwables that carry no code of their own.
        recordPayInfo(ACTION_MARK_PAY_UNUSUAL, orderId,
                payType, 0,
                totalFee, tradeNo, 0, ERROR_CODE_MARK_UNUSUAL_CLOUD, throwable);
    }

    /**
     * 支付失败-撤单
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logCancelPayError(String orderId, int payType, String tradeNo,
                                         long totalFee, Throwable throwable) {
        recordPayInfo(ACTION_CANCEL_ONLINE_PAY, orderId,
                payType, 0,
                totalFee, tradeNo, 0, ERROR_CODE_CANCEL_PAY, throwable);
    }

    /**
     * 支付失败-撤单状态查询
     *
     * @param orderId   订单号
     * @param payType   支付类型
     * @param tradeNo   交易流水号
     * @param totalFee  支付金额
     * @param throwable 支付异常
     */
    public static void logCancelQueryError(String orderId, int payType, String tradeNo,
                                           long totalFee, Throwable throwable) {
        recordPayInfo(ACTION_CANCEL_ONLINE_PAY_QUERY, orderId,
                payType, 0,
                totalFee, tradeNo, 0, ERROR_CODE_CANCEL_PAY_QUERY, throwable);
    }

    /**
     * 记录交易错误数据
     *
     * @param action     action
     * @param orderId    订单号
     * @param payType    支付类型
     * @param payStatus  支付状态
     * @param totalFee   支付金额
     * @param tradeNo    交易流水号
     * @param retryTimes 重试支付时，重试查询次数
     * @param errorCode  错误码，异常不带错误码时使用
     * @param throwable  交易异常
     */
    public static void recordPayInfo(String action, String orderId, int payType, int payStatus, long totalFee,
                                     String tradeNo, int retryTimes, int errorCode, Throwable throwable) {
        // The result is chosen in this order: null throwable gives 0, then the code carried by an
        // ApiException or MonitorError, then errorCode. For example, a plain RuntimeException
        // passed to logSaveResultError reports 104.
        int result = errorCode;
        if (throwable == null) {
            result = 0;
        } else if (throwable instanceof ApiException) {
            result = ((ApiException) throwable).getErrorCode();
        } else if (throwable instanceof MonitorError) {
            result = ((MonitorError) throwable).getErrorCode();
        }
        // tradeNo fills both businessId and tradeNo. extractMessage is also reached when the
        // throwable is null.
        RmsMonitorManager.getInstance().reportImmediately(OnlinePayInfo.OnlinePayInfoBuilder.anOnlinePayInfo()
                .withAction(action)
                .withResult(result)
                .withBusinessId(tradeNo)
                .withOrderId(orderId)
                .withPayType(payType)
                .withTotalFee(totalFee)
                .withPayStatus(payStatus)
                .withTradeNo(tradeNo)
                .withErrMsg(ThrowableUtils.extractMessage(throwable))
                .withRetryTimes(retryTimes)
                .build());
    }
}
