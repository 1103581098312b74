/*
 * Adapts Logger2 calls onto one SLF4J logger named for this class: each call is routed by its
 * level, and the enabled check compares level codes against INFO's code.
 */
package com.sankuai.sjst.rms.ls.common.time;

import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.Logger2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeLog implements Logger2 {

    private static final Logger log = LoggerFactory.getLogger(TimeLog.class);

    @Override
    public void log(LogLevel logLevel, String s, Object... objects) {
        // INFO, WARN and ERROR keep their own level; every other level falls through to debug.
        switch (logLevel) {
            case INFO:
                // The message fills the first placeholder, and the whole argument array fills the
                // second.
                log.info("{} {} ", s, objects);
                break;
            case WARN:
                log.warn("{} {} ", s, objects);
                break;
            case ERROR:
                log.error("{} {} ", s, objects);
                break;
            default:
                log.debug("{} {} ", s, objects);
                break;
        }
    }

    @Override
    public boolean isTraceEnabled(LogLevel logLevel) {
        return logLevel.getCode() >= LogLevel.INFO.getCode();
    }
}
