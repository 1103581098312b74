package com.sankuai.print.log;

/**
 * Makes the loggers behind {@link LoggerFactory2}.
 */
public interface LoggerFactory {

    Logger2 getLogger(String tag);
}
