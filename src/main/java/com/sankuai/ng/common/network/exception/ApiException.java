package com.sankuai.ng.common.network.exception;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.http.response.thrift.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口调用异常：错误码、错误文案、错误类型，以及是否已被处理（已处理的不再统一提示）。
 * 用 {@link #builder()} 系列创建后链式设置各项。
 */
public class ApiException extends RuntimeException {

    private int errorCode = -1;
    private String errorMsg;
    private ErrorType errorType = ErrorType.BUSINESS;
    private boolean isHandle;
    private final Map<String, Object> extra = new HashMap<>();

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
        this.errorMsg = message;
    }

    public ApiException(Throwable cause) {
        super(cause);
        if (cause != null) {
            this.errorMsg = cause.getMessage();
        }
    }

    /**
     * 由失败的接口返回创建：取其错误码和文案
     */
    public ApiException(ApiResponse<?> response) {
        super(response == null ? null : response.getErrorMsg());
        if (response != null) {
            this.errorCode = response.getErrorCode();
            this.errorMsg = response.getErrorMsg();
        }
    }

    public static ApiException builder() {
        return new ApiException();
    }

    public static ApiException builder(Throwable cause) {
        return new ApiException(cause);
    }

    /**
     * 由失败的接口返回创建：取其错误码和文案
     */
    public static ApiException builder(ApiResponse<?> response) {
        return new ApiException(response);
    }

    /**
     * 由失败的thrift接口状态创建：取其错误码和文案
     */
    public static ApiException builder(Status status) {
        ApiException exception = new ApiException();
        if (status != null) {
            exception.errorCode(status.getCode()).errorMsg(status.getMessage());
        }
        return exception;
    }

    public ApiException errorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ApiException errorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ApiException errorType(ErrorType errorType) {
        this.errorType = errorType;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 没有错误文案时取错误类型的默认文案
     */
    public String getErrorMsg() {
        if (StringUtils.isEmpty(errorMsg) && errorType != null) {
            return errorType.getErrorMsg();
        }
        return errorMsg;
    }

    /**
     * 没有错误文案时返回defaultMsg
     */
    public String getErrorMsg(String defaultMsg) {
        return StringUtils.isEmpty(errorMsg) ? defaultMsg : errorMsg;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public boolean isHandle() {
        return isHandle;
    }

    public void setHandle(boolean handle) {
        isHandle = handle;
    }

    public void addExtra(Map<String, Object> extra) {
        if (extra != null) {
            this.extra.putAll(extra);
        }
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    @Override
    public String getMessage() {
        return StringUtils.isEmpty(errorMsg) ? super.getMessage() : errorMsg;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorType=" + errorType +
                ", isHandle=" + isHandle +
                ", extra=" + extra +
                '}';
    }
}
