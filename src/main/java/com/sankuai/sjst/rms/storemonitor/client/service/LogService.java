package com.sankuai.sjst.rms.storemonitor.client.service;

/**
 * LogService
 */
public interface LogService {

    /**
     * error log
     * @param msg message
     */
    void error(String msg);

    /**
     * error log
     * @param msg message
     * @param e error
     */
    void error(String msg, Throwable e);

    /**
     * info log
     * @param msg message
     */
    void info(String msg);
}
