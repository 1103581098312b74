/*
 * Static helpers that report each scan-pay step to CheckoutMonitor: getting a trade number,
 * pre-pay, deduction, the LS pay update, the result query and the cloud unusual mark. Each step
 * has a success reporter and an error reporter that share one step label. Every report carries the
 * time elapsed since the start time the caller passes.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;

/**
 * 扫码支付日志工具类
 */
public final class ScanPayLogger {

    /**
     * The private constructor blocks instances, since all members are static.
     */
    private ScanPayLogger() {
    }

    // ===== 获取流水号 =====

    public static void logGetTradeNo(String orderId, String tradeNo, long startTime) {
        // Success reports always pass an empty string and 0 in the two slots after the trade
        // number.
        CheckoutMonitor.reportOrderPay("扫码支付-1获取流水号", orderId, tradeNo, "", elapsedSince(startTime), 0);
    }

    public static void logGetTradeNoError(String orderId, String tradeNo, Throwable e, long startTime) {
        // Error reports pass the Throwable instead of the empty string and 0 that success reports
        // use.
        CheckoutMonitor.reportOrderPayError("扫码支付-1获取流水号", orderId, tradeNo, elapsedSince(startTime), e);
    }

    // ===== 预支付 =====

    public static void logPrePay(String orderId, String tradeNo, long startTime) {
        CheckoutMonitor.reportOrderPay("扫码支付-2预支付", orderId, tradeNo, "", elapsedSince(startTime), 0);
    }

    public static void logPrePayError(String orderId, Throwable e, long startTime) {
        // This error reporter takes no trade number, so an empty string fills that slot.
        CheckoutMonitor.reportOrderPayError("扫码支付-2预支付", orderId, "", elapsedSince(startTime), e);
    }

    // ===== 扣款支付 =====

    public static void logDeductPay(String orderId, String tradeNo, long startTime) {
        CheckoutMonitor.reportOrderPay("扫码支付-3扣款支付", orderId, tradeNo, "", elapsedSince(startTime), 0);
    }

    public static void logDeductPayError(String orderId, String tradeNo, Throwable e, long startTime) {
        // Uses the same label as logDeductPay, so the success and failure reports of this step
        // share one label.
        CheckoutMonitor.reportOrderPayError("扫码支付-3扣款支付", orderId, tradeNo, elapsedSince(startTime), e);
    }

    // ===== 更新LS支付流程 =====

    public static void logUpdateLsPay(String orderId, String tradeNo, long startTime) {
        CheckoutMonitor.reportOrderPay("扫码支付-4更新LS支付流程", orderId, tradeNo, "", elapsedSince(startTime), 0);
    }

    public static void logUpdateLsPayError(String orderId, String tradeNo, Throwable e, long startTime) {
        CheckoutMonitor.reportOrderPayError("扫码支付-4更新LS支付流程", orderId, tradeNo, elapsedSince(startTime), e);
    }

    // ===== 查询支付结果 =====

    public static void logQueryPayResult(String orderId, String tradeNo, long startTime) {
        CheckoutMonitor.reportOrderPay("扫码支付-查询支付结果", orderId, tradeNo, "", elapsedSince(startTime), 0);
    }

    public static void logQueryPayResultError(String orderId, String tradeNo, Throwable e, long startTime) {
        CheckoutMonitor.reportOrderPayError("扫码支付-查询支付结果", orderId, tradeNo, elapsedSince(startTime), e);
    }

    // ===== 云端标记异常 ===== 

    public static void logCloudUnusualMark(String orderId, String tradeNo, long startTime) {
        CheckoutMonitor.reportOrderPay("扫码支付-云端标记异常", orderId, tradeNo, "", elapsedSince(startTime), 0);
    }

    public static void logCloudUnusualMarkError(String orderId, String tradeNo, Throwable e, long startTime) {
        CheckoutMonitor.reportOrderPayError("扫码支付-云端标记异常", orderId, tradeNo, elapsedSince(startTime), e);
    }

    private static long elapsedSince(long startTime) {
        // Every method here computes its duration through this one call to
        // CheckoutMonitor.elapsedSince.
        return CheckoutMonitor.elapsedSince(startTime);
    }
}
