/*
 * Holds the integer codes for a payment's state and turns a code into a short Chinese display
 * label. The states are waiting, paying, success, failed, three cancel states and an exception
 * state.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean;

/**
 * 支付状态
 */
public final class CLoudPayStatus {
    /**
     * The private constructor keeps this a constants-only holder that is never instantiated.
     */
    private CLoudPayStatus() {
    }

    /**
     * 支付等待
     */
    public static final int PAY_STATUS_WAITING = 0;

    /**
     * 支付中
     */
    public static final int PAY_STATUS_PAYING = 1;

    /**
     * 支付成功
     */
    public static final int PAY_STATUS_SUCCESS = 2;

    /**
     * 支付失败
     */
    public static final int PAY_STATUS_FAILED = 3;

    /**
     * 支付取消中
     */
    public static final int PAY_STATUS_CANCELLING = 4;

    /**
     * 支付取消成功
     */
    public static final int PAY_STATUS_CANCELED = 5;

    /**
     * 支付取消失败
     */
    public static final int PAY_STATUS_CANCEL_FAILED = 6;

    /**
     * 支付异常
     */
    public static final int PAY_STATUS_EXCEPTION = 10;

    /**
     * Codes that are not listed keep the default label; for example, 7 or -1 returns "未知错误".
     */
    public static String getPayRespMsg(int payStatus) {
        String payStatusStr = "未知错误";
        switch (payStatus) {
            case PAY_STATUS_WAITING:
                payStatusStr = "待支付";
                break;
            case PAY_STATUS_PAYING:
                payStatusStr = "支付中";
                break;
            case PAY_STATUS_SUCCESS:
                payStatusStr = "支付成功";
                break;
            case PAY_STATUS_FAILED:
                payStatusStr = "支付失败";
                break;
            case PAY_STATUS_CANCELLING:
                payStatusStr = "撤销中";
                break;
            case PAY_STATUS_CANCELED:
                payStatusStr = "已撤销";
                break;
            case PAY_STATUS_CANCEL_FAILED:
                payStatusStr = "撤销失败";
                break;
            // There is no break here, but control only falls into the default branch, which breaks
            // at once, so code 10 still yields its own label.
            case PAY_STATUS_EXCEPTION:
                payStatusStr = "异常支付";
            default:
                break;
        }
        return payStatusStr;
    }

}
