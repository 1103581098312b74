/*
 * Collects the negative integer error codes the deal SDK returns for local operation failures,
 * each described by its own comment.
 */
package com.sankuai.ng.deal.data.sdk;

/**
 * 错误码定义
 */
public final class ErrorCodes2 {

    /**
     * Private so this constants holder cannot be instantiated.
     */
    private ErrorCodes2() {
    }

    /**
     * 当前订单发生改变
     */
    public static final int ERROR_CODE_3003 = -3003;

    /**
     * 两次操作之间的时间间隔返回
     */
    public static final int ERROR_CODE_3004 = -3004;

    /**
     * 进行本地校验，避免多次重复操作
     */
    public static final int ERROR_CODE_3002 = -3002;

    /**
     * 订单对象为空时，进行的操作返回错误码
     */
    public static final int ERROR_CODE_3005 = -3005;

    /**
     * 选规格扫码异常
     */
    public static final int ERROR_CODE_3010 = -3010;

    /**
     * 反结账时发生人数变化
     */
    public static final int ERROR_CODE_3011 = -3011;
}
