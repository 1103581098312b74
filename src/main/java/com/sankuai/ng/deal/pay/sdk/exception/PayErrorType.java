package com.sankuai.ng.deal.pay.sdk.exception;

/**
 * 线上支付/退款流程的错误：错误码连续分配（从获取交易单号失败到标记退款异常失败），
 * 错误码范围内的通用错误按错误码转为对应文案。错误码的取值为本项目所定。
 */
public enum PayErrorType {
    ONLINE_PAY_GET_TRADE_NO_FAILED(6001, "获取交易单号失败"),
    ONLINE_PAY_PRE_PAY_FAILED(6002, "预支付失败"),
    ONLINE_PAY_ONLINE_PAY_FAILED(6003, "线上支付失败"),
    ONLINE_PAY_SAVE_LS_EXCEPTION(6004, "支付结果保存失败"),
    ONLINE_PAY_ARGUMENT_EXCEPTION(6005, "支付参数错误"),
    ONLINE_PAY_CURRENT_ORDER_WRONG(6006, "当前订单已变化，请重新操作"),
    ONLINE_PAY_NO_ORDER_PAY_EXCEPTION(6007, "未找到对应的支付记录"),
    ONLINE_PAY_QUICK_HOLD_EXCEPTION(6008, "快速收款锁单失败"),
    ONLINE_PAY_GET_REFUND_TRADE_NO_FAILED(6009, "获取退款单号失败"),
    ONLINE_PAY_PRE_REFUND_FAILED(6010, "预退款失败"),
    ONLINE_PAY_ONLINE_REFUND_FAILED(6011, "线上退款失败"),
    ONLINE_PAY_SAVE_REFUND_LS_EXCEPTION(6012, "退款结果保存失败"),
    EXCEPTION_SET_REDUCTION_FAILED(6013, "设置抹零失败"),
    EXCEPTION_REFUND_EXCEPTION_TAG(6014, "标记退款异常失败");

    public final int code;
    public final String message;

    PayErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 错误码对应的错误，没有时为 null
     */
    public static PayErrorType getPayErrorType(int code) {
        for (PayErrorType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
