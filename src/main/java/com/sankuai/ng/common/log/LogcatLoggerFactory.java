/*
 * Hands LogHelper a new LogcatLogger each time createLogger is called.
 */
package com.sankuai.ng.common.log;

public class LogcatLoggerFactory implements LoggerFactory {

    @Override
    public Logger2 createLogger() {
        return new LogcatLogger();
    }
}
