package com.sankuai.sjst.rms.promotioncenter.exception;

/**
 * 促销中心业务异常，携带错误码
 */
public class PromotionCenterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final ErrorCode errorCode;

    public PromotionCenterException(ErrorCode errorCode) {
        this(errorCode, errorCode == null ? null : errorCode.getMessage());
    }

    public PromotionCenterException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public int getCode() {
        return errorCode == null ? ErrorCode.SYSTEM_ERROR.getCode() : errorCode.getCode();
    }
}
