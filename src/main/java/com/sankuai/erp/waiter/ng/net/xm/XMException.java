/*
 * Carries a numeric status code alongside the message for failures of synchronous requests, with
 * constants naming the codes it may be given, such as timeout and unauthorized. The ws handler
 * treats it as a lost connection when the XM channel is active.
 */
package com.sankuai.erp.waiter.ng.net.xm;

/**
 * 同步请求异常
 */
public class XMException extends RuntimeException {
    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * 没有内容
     */
    public static final int CODE_NO_CONTENT = 204;
    /**
     * 发送失败
     */
    public static final int CODE_SEND_FAIL = 400;
    /**
     * 响应失败
     */
    public static final int CODE_RESPONSE_FAIL = 400;
    /**
     * 未授权
     */
    public static final int CODE_UNAUTHORIZED = 401;
    /**
     * 超时
     */
    public static final int CODE_TIMEOUT = 504;
    /**
     * 不能在UI线程同步执行了
     */
    public static final int CODE_UI_THREAD_FORBIDDEN = 600;

    /**
     * Set only in the constructor. Callers read it through getCode to tell failure kinds apart.
     */
    private int code;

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
        return "XMException{" +
                "code=" + code +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
