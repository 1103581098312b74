/*
 * Runtime exception for a response that the server marked as failed, carrying the server's code,
 * message and a display flag that ExceptionCenter reads to decide whether to show the message.
 */
package com.sankuai.erp.platform.component.net.rx;

/**
 * 服务器请求异常定义
 */
public class ServerException extends RuntimeException {

    private int errorCode;
    private String errorMsg;
    private boolean isShow;

    public ServerException(int errorCode, String errorMsg, Boolean isShow) {
        super();
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        // A missing flag means the message is shown; only an explicit false hides it.
        this.isShow = isShow != null ? isShow.booleanValue() : true;
    }

    /**
     * super() was called with no message, so this override makes getMessage and logs show the
     * server's text.
     */
    @Override
    public String getMessage() {
        return errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isShow() {
        return isShow;
    }
}
