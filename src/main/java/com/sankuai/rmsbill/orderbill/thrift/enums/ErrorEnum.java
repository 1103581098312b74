/*
 * Defines error codes for the order bill service, each pairing a numeric code from 100000 up to
 * 100008 with a message and a flag, read through getters, with getByCode mapping a code back to
 * its constant. Only SERVER_EXCEPTION and BILL_DATA_ERROR set the flag to true.
 */
package com.sankuai.rmsbill.orderbill.thrift.enums;

import java.util.Objects;

/**
 * 异常错误
 */
public enum ErrorEnum {

    /**
     * 服务异常
     */
    SERVER_EXCEPTION(100000, "订单账单服务异常", true),
    PARAMS_ERROR(100001, "参数错误", false),
    // 加锁失败
    LOCK_FAIL(100002, "加锁失败", false),
    // rpc调用异常
    RPC_EXCEPTION(100003, "RPC请求异常", false),
    /**
     * 订单状态异常
     */
    ORDER_STATUS_FAIL(100004, "订单状态不支持收入查询", false),

    /**
     * 解析出来的账单数据有问题
     */
    BILL_DATA_ERROR(100005, "账单数据错误", true),

    /**
     * 出现需要重试的下游异常
     */
    NEED_RETRY_ERROR(100006, "下游异常需要重试", false),

    /**
     * 需要再次重新生成账单
     */
    NEED_RETRY(100007, "需要再次生成", false),

    /**
     * 账单未生成
     */
    BILL_NOT_GENERATED(100008, "订单账单尚未生成，请稍后重试退单", false);

    ErrorEnum(Integer code, String msg, boolean isError) {
        this.code = code;
        this.msg = msg;
        this.isError = isError;
    }

    private Integer code;
    private String msg;
    private boolean isError;

    /**
     * Returns null at once for a null code, and also for any code with no constant. Because it
     * uses equals on Integer, boxed codes compare by number rather than by identity.
     */
    public static ErrorEnum getByCode(Integer code) {
        if (Objects.isNull(code)) {
            return null;
        }
        for (ErrorEnum errorEnum : values()) {
            if (errorEnum.getCode().equals(code)) {
                return errorEnum;
            }
        }
        return null;
    }


    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return isError;
    }
}
