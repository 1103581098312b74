/*
 * Adapts the preference library's Logger2 interface onto SLF4J, so the library's messages go to
 * this server's log. VERBOSE, MONITOR and DEBUG all map to debug, and trace checks always answer
 * false.
 */
package com.sankuai.sjst.rms.ls.common.storage;

import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.Logger2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonLog implements Logger2 {
    private static final Logger log = LoggerFactory.getLogger(CommonLog.class);
    @Override
    public void log(LogLevel level, String message, Object... params) {
        switch (level) {
            case VERBOSE:
            case MONITOR:
            case DEBUG:
                // The message and the params array fill the two placeholders, so params print as
                // one array after the message instead of being substituted into it.
                log.debug("{} {}", message, params);
                break;
            case INFO:
                log.info("{} {}", message, params);
                break;
            case WARN:
                log.warn("{} {}", message, params);
                break;
            case ERROR:
                log.error("{} {}", message, params);
                break;
            // Any other level is dropped without logging.
            default:
        }
    }
    @Override
    public boolean isTraceEnabled(LogLevel level) {
        return false;
    }
}
