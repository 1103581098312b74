package com.sankuai.sjst.rms.storemonitor.client.exception;

/**
 * A link config that fails its checks.
 */
public class LinkConfigException extends Exception {

    public LinkConfigException(String message) {
        super(message);
    }

    public LinkConfigException(Throwable cause) {
        super(cause);
    }
}
