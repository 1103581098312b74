package com.meituan.epassport.network.errorhanding;

/**
 * A BizApiResponse that came back with an error: the server's code and the message to show.
 */
public class BizApiException extends RuntimeException {
    private final int code;
    private final String showMessage;
    private String captchaVToken;

    public BizApiException(int code, String showMessage) {
        super(showMessage);
        this.code = code;
        this.showMessage = showMessage;
    }

    public int getCode() {
        return code;
    }

    public String getShowMessage() {
        return showMessage;
    }

    /** The server's message, or fallback when it sent none. */
    public String getShowMessage(String fallback) {
        return showMessage == null || showMessage.isEmpty() ? fallback : showMessage;
    }

    /** The captcha token of the error; non-empty when a picture captcha must be answered. */
    public String getCaptchaVToken() {
        return captchaVToken;
    }

    public void setCaptchaVToken(String captchaVToken) {
        this.captchaVToken = captchaVToken;
    }
}
