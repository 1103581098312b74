/*
 * Holds the notice text shown when a deposit lookup fails, plus integer error codes that the
 * existing comment groups as deposit-related; nothing here decides when either one is used.
 */
package com.sankuai.ng.constant;

public class DepositTips {
    /**
     * 订金查询异常时的提示文案
     */
    public static final String DEPOSIT_NOTICE = "如已收取订金，您可以:\n" +
            "1.结账时尝试点击“订金消费”，如订金查询正常，您可以继续核销订金\n" +
            "2.如订金仍然查询异常，您可以先结账，稍后去“订金”模块查看订金状态，或进行退款等操作";

    /**
     * 订金相关的错误码
     */
    public static final int ERROR_CODE_666 = 666;

    public static final int ERROR_CODE_1044 = 1044;

    public static final int ERROR_CODE_1451 = 1451;

    public static final int ERROR_CODE_21024 = 21024;

    public static final int ERROR_CODE_21028 = 21028;

    public static final int ERROR_CODE_21033 = 21033;
}
