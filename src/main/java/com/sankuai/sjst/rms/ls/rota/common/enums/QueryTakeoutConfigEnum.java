/*
 * Chooses the takeout-order query mode: code 1 also queries reverse orders and keeps every payment
 * method, while code 0 is the default forward-only, payment-filtered mode.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

/**
 * 查询外卖单模式枚举
 * 1:查询逆向、支付方式不过滤
 * 默认:查询正向、支付方式过滤
 */
public enum QueryTakeoutConfigEnum {
    QUERY_REVERSE_AND_ALL_PAY(1, "查询逆向单，并且不过滤支付方式"),
    DEFAULT(0, "仅查询正向单，且过滤支付方式");

    private String name;

    private Integer code;

    QueryTakeoutConfigEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public static Boolean isQueryReverseAndAllPay(Integer queryTakeoutConfig) {
        // Only code 1 returns true; 0, null and any other value return false, and equals handles
        // null without throwing.
        if (QUERY_REVERSE_AND_ALL_PAY.getCode().equals(queryTakeoutConfig)) {
            return true;
        }
        return false;
    }

    public Integer getCode() {
        return this.code;
    }

}
