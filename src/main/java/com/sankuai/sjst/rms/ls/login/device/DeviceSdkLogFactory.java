package com.sankuai.sjst.rms.ls.login.device;

import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.LoggerFactory;
import com.sankuai.ng.common.log.Logger2;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Adapts the SDK's logging interface to an SLF4J logger named "device". createLogger returns a new
 * adapter on each call, and all adapters share one static logger. Each log call maps the SDK level
 * to an SLF4J level and prefixes the message with a tag, defaulting to DeviceSdk when the tag is
 * empty.
 */
public class DeviceSdkLogFactory implements LoggerFactory {
    @Override
    public Logger2 createLogger() {
        return new Logger();
    }

    public static class Logger implements Logger2 {

        public static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger("device");

        @Override
        public void log(LogLevel logLevel, String tag, Object... objects) {
            if (StringUtils.isEmpty((CharSequence) tag)) {
                tag = "DeviceSdk";
            }
            if (LogLevel.DEBUG.equals(logLevel)) {
                // The whole objects array fills the second placeholder, so SLF4J prints it as a
                // bracketed list, for example [Net]:[timeout, 3].
                log.debug("[{}]:{}", tag, objects);
            }
            // VERBOSE and MONITOR have no separate SLF4J level here and are written at info.
            if (LogLevel.INFO.equals(logLevel) || LogLevel.VERBOSE.equals(logLevel) || LogLevel.MONITOR.equals(logLevel)) {
                log.info("[{}]:{}", tag, objects);
            }
            if (LogLevel.WARN.equals(logLevel)) {
                log.warn("[{}]:{}", tag, objects);
            }
            if (LogLevel.ERROR.equals(logLevel)) {
                // Errors tagged ErpObservableTransformer are lowered to warn, while every other
                // tag stays at error.
                if ("ErpObservableTransformer".equals(tag)) {
                    log.warn("[{}]:{}", tag, objects);
                } else {
                    log.error("[{}]:{}", tag, objects);
                }
            }
        }

        @Override
        public boolean isTraceEnabled(LogLevel logLevel) {
            // Reports a level as enabled when its code is at least INFO's code, so the result
            // depends on how LogLevel numbers its levels.
            return logLevel.getCode() >= LogLevel.INFO.getCode();
        }
    }
}
