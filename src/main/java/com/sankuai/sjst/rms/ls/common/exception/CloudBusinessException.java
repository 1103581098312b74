package com.sankuai.sjst.rms.ls.common.exception;

/**
 * The cloud answered with a failing code; code and msg are the cloud's.
 */
public class CloudBusinessException extends Exception {

    private final int code;

    private final String msg;

    public CloudBusinessException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
