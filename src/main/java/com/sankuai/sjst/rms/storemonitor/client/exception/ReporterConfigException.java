package com.sankuai.sjst.rms.storemonitor.client.exception;

/**
 * A reporter config that fails its checks.
 */
public class ReporterConfigException extends Exception {

    public ReporterConfigException(String message) {
        super(message);
    }

    public ReporterConfigException(Throwable cause) {
        super(cause);
    }
}
