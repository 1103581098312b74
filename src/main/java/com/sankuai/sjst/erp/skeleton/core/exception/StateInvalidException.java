/*
 * Unchecked exception pairing a message, and optionally a cause, with a numeric code that getCode
 * returns; both constructors require the code.
 */
package com.sankuai.sjst.erp.skeleton.core.exception;

/**
 * 状态异常
 */

public class StateInvalidException extends RuntimeException {

    private Integer code;

    public StateInvalidException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public StateInvalidException(Integer code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }


    /**
     * 错误码
     */
    public Integer getCode() {
        return code;
    }
}
