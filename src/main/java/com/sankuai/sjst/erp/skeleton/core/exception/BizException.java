/*
 * Runtime exception carrying a numeric code, a report flag and optional attached data, built from
 * explicit values, an ErrorCodes constant or an Error implementation. Every constructor ends in
 * one of the first two, so the constructor chain always assigns report and data and overwrites the
 * field initializer. isSysException combines the report flag with the ErrorCodes RPC set and
 * SkeletonConfig to decide whether an exception counts as a system exception.
 */
package com.sankuai.sjst.erp.skeleton.core.exception;

import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;

/**
 * 业务异常,data字段携带附加数据
 */
public class BizException extends RuntimeException {

    /**
     * 业务异常错误码
     */
    private Integer code;

    /**
     * 是否上报
     */
    private Boolean report = Boolean.FALSE;

    /**
     * 异常传递的数据
     */
    private Object data;


    /**
     * @param code    错误码
     * @param message 错误信息
     * @param report  是否上报
     * @param data    附加数据
     */
    public BizException(Integer code, String message, Boolean report, Object data) {
        super(message);
        this.code = code;
        this.report = report;
        this.data = data;
    }

    public BizException(Integer code, String message, Throwable cause, Boolean report, Object data) {
        super(message, cause);
        this.code = code;
        this.report = report;
        this.data = data;
    }

    public BizException(Integer code, String message) {
        this(code, message, Boolean.FALSE, null);
    }

    public BizException(Integer code, String message, Boolean report) {
        this(code, message, report, null);
    }

    public BizException(Integer code, String message, Object data) {
        this(code, message, Boolean.FALSE, data);
    }

    /**
     * Delegates through the four-argument cause constructor, giving report FALSE and data null.
     */
    public BizException(Integer code, String message, Throwable cause) {
        this(code, message, cause, Boolean.FALSE);
    }

    public BizException(Integer code, String message, Throwable cause, Boolean report) {
        this(code, message, cause, report, null);
    }

    /**
     * Takes code and message from the Error; report is FALSE and data null.
     */
    public BizException(com.sankuai.sjst.erp.skeleton.core.enums.Error error) {
        this(error.getCode(), error.getMsg());
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public Integer getCode() {
        return code;
    }

    /**
     * 是否上报
     *
     * @return true: 上报
     */
    public Boolean getReport() {
        return report;
    }

    public Object getData() {
        return data;
    }


    public static BizException of(ErrorCodes errorCode) {
        return new BizException(errorCode.getCode(), errorCode.getDescription());
    }

    /**
     * Instance method that ignores the receiver's fields and returns a new exception built from
     * the Error's code and message.
     */
    public BizException of(com.sankuai.sjst.erp.skeleton.core.enums.Error error) {
        return new BizException(error.getCode(), error.getMsg());
    }

    /**
     * 是否是系统异常
     *
     * @see ErrorCodes#isRpcUnknownException(Integer)
     */
    public static Boolean isSysException(BizException bizException) {
        // report must be non-null because it is unboxed for ||. Evaluation stops at the first
        // true, so a reported exception never reaches the code checks, and code 500 with report
        // FALSE returns true through the RPC set.
        return bizException.getReport() || ErrorCodes.isRpcUnknownException(bizException.getCode()) ||
                SkeletonConfig.isSysException(bizException.getCode());
    }

    @Override public String toString() {
        return "BizException{" +
                "code=" + code +
                ", msg=" + getMessage() +
                ", report=" + report +
                ", data=" + data +
                "}";
    }
}
