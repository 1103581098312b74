/*
 * Makes the Logger2 that LogHelper stores under the factory's class name.
 */
package com.sankuai.ng.common.log;

public interface LoggerFactory {
    Logger2 createLogger();
}
