/*
 * Holds the takeaway-domain error codes as static LsExceptionCode constants: 15001–15003 are
 * deprecated, and the 15100 block holds the current parameter and accept errors.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

/**
 * 外卖领域异常枚举类
 *
 */
public class WmExceptionCode extends LsExceptionCode {

    /** 外卖业务相关异常枚举 */
    @Deprecated
    public static final LsExceptionCode WAIMAI_CLOUD_ERROR = new LsExceptionCode(15001, "外卖错误");
    @Deprecated
    public static final LsExceptionCode WAIMAI_CONFIRM_MODE_WRONG = new LsExceptionCode(15002, "自动接单参数不合法");
    @Deprecated
    public static final LsExceptionCode WAIMAI_CANCELLED_NO_INVOICE = new LsExceptionCode(15003, "订单已取消，无法开票");

    /** 外卖业务相关异常枚举 */
    public static final LsExceptionCode WAIMAI_PARAM_ERROR = new LsExceptionCode(15100, "接入参数错误：{0}");

    /**
     * Accept failures caused by an invalid order status use this current code rather than the
     * deprecated 1500x ones.
     */
    public static final LsExceptionCode WAIMAI_CONFIRM_ERR = new LsExceptionCode(15101, "外卖接单失败，订单状态不合法");

}
