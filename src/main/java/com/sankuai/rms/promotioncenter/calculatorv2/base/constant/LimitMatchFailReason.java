/*
 * Reasons a purchase-limit rule failed to parse or match, each pairing a numeric code with a
 * Chinese message; the last, code 5, means the order stayed within its limit.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public enum LimitMatchFailReason {

    NO_PARSE_RULE(1, "没有可供解析的限购规则"),

    PARSE_LIMIT_REQUEST_INVALID(2, "限购规则解析请求参数异常"),

    MATCH_LIMIT_REQUEST_INVALID(3, "限购规则匹配请求参数异常"),

    MATCH_LIMIT_CONTEXT_INVALID(4, "限购规则匹配上下文异常"),

    NO_EXCEED_LIMIT(5, "当前订单未超限"),


    ;

    private final int code;
    private final String msg;

    LimitMatchFailReason(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
