package com.sankuai.sjst.rms.ls.common.exception;

/**
 * A cloud call timed out or could not be made at all.
 */
public class CloudTimeoutException extends Exception {

    public CloudTimeoutException() {
        super("请求云端接口超时");
    }

    public CloudTimeoutException(Throwable cause) {
        super("请求云端接口超时", cause);
    }
}
