package com.sankuai.sjst.rms.storemonitor.client.exception;

/**
 * A code log config that fails its checks.
 */
public class CodeLogConfigException extends Exception {

    public CodeLogConfigException(String message) {
        super(message);
    }

    public CodeLogConfigException(Throwable cause) {
        super(cause);
    }
}
