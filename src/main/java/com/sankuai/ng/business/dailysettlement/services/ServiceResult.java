/*
 * Carries a status code, a message and a payload back to callers of the daily module service, with
 * chainable setters.
 */
package com.sankuai.ng.business.dailysettlement.services;

/**
 * 提供给外部使用
 *
 */
public class ServiceResult<T> {
    /**
     * These codes reuse HTTP status numbers, and only 200 counts as success in isSuccess.
     */
    public static final int SUCCESS_CODE = 200;
    public static final int ERROR_CODE = 500;
    public static final int NOT_IMPLEMENTED_CODE = 501;
    public static final int BAD_GATEWAY_CODE = 502;

    /**
     * 状态码
     */
    private int code;

    /**
     * response message
     */
    private String message;

    /**
     * 响应结果的payload
     */
    private T data;

    public int getCode() {
        return this.code;
    }

    public void setSuccess() {
        setCode(SUCCESS_CODE);
    }

    /**
     * code starts at 0, so a result that was never set reports false here.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    /**
     * This returns the raw type, so chaining setData after it loses the type argument.
     */
    public ServiceResult setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ServiceResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public ServiceResult<T> setData(T data) {
        this.data = data;
        return this;
    }
}
