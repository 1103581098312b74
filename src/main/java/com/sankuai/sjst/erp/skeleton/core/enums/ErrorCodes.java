/*
 * Enumerates response codes with user-facing descriptions, and separately keeps a set of numeric
 * codes that isRpcUnknownException tests for membership.
 */
package com.sankuai.sjst.erp.skeleton.core.enums;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * 错误码
 */
public enum ErrorCodes {
    //0: 接口处理成功
    OK(0, "success"),

    LOGIN_AUTH_FAIL(401, "权限不足"),
    UPM_AUTH_FAIL(402, "操作鉴权不通过"),
    SERVER_ERROR(500, "服务器开小差啦，请稍后重试"),
    THRIFT_ERROR(501, "服务器开小差啦，请稍后重试"),

    PARAM_INVALID(601,"参数不合法"),

    //行为跟频控相关错误码
    REQUEST_TOO_MANY(604, "请求太频繁，请稍后再试"),
    /**
     * 断路器中断对应的错误码
     */
    CIRCUIT_BROKEN(605, "服务器异常，请稍后重试"),

    DPM_AUTH_FAIL(606, "数据访问被拒绝"),

    ;



    /**
     * Each constant fixes its code and description here; getCode and getDescription return them
     * unchanged.
     */
    ErrorCodes(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    private Integer code;

    private String description;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }


    /**
     * 判断是否是rpc 自己未捕获的异常
     */
    public final static Set<Integer> RPC_UNKNOWN_EXCEPTION = Sets.newHashSet(
            500,
            45000,
            1100,
            5999,
            16000, 13500,
            8000, 7999,
            14999, 11500, 12500, 18000,
            50000, 51000, 52000, 53000, 54000, 55000, 56000,
            60000, 61000, 62000, 63000, 64000
    );

    /**
     * Plain HashSet lookup: 45000 returns true, 601 returns false, and a null code returns false.
     * SERVER_ERROR's code 500 is in the set, while none of the other enum codes are.
     */
    public static Boolean isRpcUnknownException(Integer code) {
        return RPC_UNKNOWN_EXCEPTION.contains(code);
    }


}
