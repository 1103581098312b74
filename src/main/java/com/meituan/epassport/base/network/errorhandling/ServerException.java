package com.meituan.epassport.base.network.errorhandling;

/**
 * A response whose status code is not 0: the server's code and message, plus what the failed
 * response carried for a follow-up step (verification request code and type, masked mobile,
 * the response data itself).
 */
public class ServerException extends RuntimeException {
    public final int code;
    public String message;
    private Object exceptionData;
    private String requestCode;
    private String captchaToken;
    private String verifyType;
    private boolean secondVerify;
    private String maskMobile;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }

    /** Replaces the message, e.g. with the verification step's own error text. */
    public void setMessage(String message) {
        this.message = message;
    }

    public Object getExceptionData() {
        return exceptionData;
    }

    public void setExceptionData(Object exceptionData) {
        this.exceptionData = exceptionData;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public boolean isSecondVerify() {
        return secondVerify;
    }

    public void setSecondVerify(boolean secondVerify) {
        this.secondVerify = secondVerify;
    }

    public String getMaskMobile() {
        return maskMobile;
    }

    public void setMaskMobile(String maskMobile) {
        this.maskMobile = maskMobile;
    }
}
