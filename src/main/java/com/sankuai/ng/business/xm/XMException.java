/*
 * Unchecked exception that pairs a status code with its message. The constants hold the codes this
 * package reports, for example 401 from sendRequest without a passport and 204 for a reply
 * carrying no ResponseData.
 */
package com.sankuai.ng.business.xm;

public class XMException extends RuntimeException {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NO_CONTENT = 204;
    public static final int CODE_SEND_FAIL = 400;
    public static final int CODE_RESPONSE_FAIL = 400;
    public static final int CODE_TIMEOUT = 504;

    public static final int CODE_UNAUTHORIZED = 401;

    public static final int CODE_UI_THREAD_FORBIDDEN = 600;

    private final int code;

    public XMException(int code, String message) {
        this(code, message, null);
    }

    public XMException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Shows both fields, for example XMException{code=504, message='...'}.
        return "XMException{" +
                "code=" + code +
                ", message='" + getMessage() + '\'' +
                '}';
    }

}
