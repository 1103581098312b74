package com.sankuai.titans.protocol.jsbridge;

/**
 * Result codes a bridge handler answers a page with; the number in each name is its code.
 */
public enum JsHandlerResultInfo {
    Success(0, "success"),
    Error_5_ContextError(5, "context error"),
    Error_7_FuncNotSupport(7, "function not supported"),
    Error_8_SystemApiError(8, "system api error"),
    Error_521_Param_Miss_or_Invalid(521, "parameter missing or invalid"),
    Error_UNKNOWN(-1, "unknown error");

    private final int code;
    private final String message;

    JsHandlerResultInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
