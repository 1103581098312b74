/*
 * Hands LogHelper a new StdoutLogger each time createLogger is called.
 */
package com.sankuai.ng.common.log;

/**
 * @Description StdoutLogger工厂
 */
public class StdoutLoggerFactory implements LoggerFactory {
    @Override
    public Logger2 createLogger() {
        return new StdoutLogger();
    }
}
