package com.sankuai.sjst.rms.ls.common.exception;

/**
 * The cloud refused the call for lack of permission.
 */
public class CloudAuthException extends CloudBusinessException {

    public CloudAuthException(int code, String msg) {
        super(code, msg);
    }
}
