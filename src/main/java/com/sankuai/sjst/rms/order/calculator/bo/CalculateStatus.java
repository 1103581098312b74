/*
 * Pricing check status held as a code and message. Code 0 with "ok" means success, and Lombok adds
 * accessors and setters.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.order.calculator.exception.ExceptionCode;
import lombok.Data;

/**
 * 计价校验状态，非0时表示计价异常
 */
@Data
public class CalculateStatus {

    public static final int SUCCESS_CODE = 0;

    public static final String SUCCESS_MSG = "ok";

    public static final CalculateStatus SUCCESS = new CalculateStatus(SUCCESS_CODE, SUCCESS_MSG);

    private int code;

    private String msg;

    /**
     * A status built with no arguments starts as success.
     */
    public CalculateStatus() {
        this.code = SUCCESS_CODE;
        this.msg = SUCCESS_MSG;
    }

    public CalculateStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Copies the code and message from an ExceptionCode into a new status.
     */
    public static CalculateStatus newStatus(ExceptionCode exceptionCode) {
        return new CalculateStatus(exceptionCode.getCode(), exceptionCode.getMsg());
    }
}
