/*
 * Result of a third-party payment attempt: status code, type, payload data and message. Success
 * means exactly code 200, and markSuccess is the helper that sets it.
 */
package com.sankuai.ng.payments.platform;

/**
 * 三方支付响应数据类
 */
public class PlatformResponse {
    public static final int CODE_NETWORK_ERROR = -1001;
    public static final int CODE_OK = 200;
    public static final int CODE_LOCKED = 501;
    public static final int CODE_FAILED = -1;
    public static final int CODE_UNKNOWN = 0;
    public static final int TYPE_JUMP = 1;
    public String data;
    /**
     * An unset code is 0 (CODE_UNKNOWN), so a fresh response reports isSuccess false. Likewise an
     * unset type is 0, and isJumpType is true only once type is 1.
     */
    public int code;
    public int type;
    public String message;

    public void markSuccess() {
        code = CODE_OK;
    }

    public boolean isSuccess() {
        return code == CODE_OK;
    }

    public boolean isJumpType () {
        return type == TYPE_JUMP;
    }

    @Override
    public String toString() {
        return "Response{" +
                "mData='" + data + '\'' +
                ", mCode=" + code +
                ", mType=" + type +
                ", mMessage='" + message + '\'' +
                '}';
    }
}
