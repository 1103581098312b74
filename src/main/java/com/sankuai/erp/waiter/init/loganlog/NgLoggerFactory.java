/*
 * Supplies the Logger2 that LogHelper uses, sending each level either to logcat or to Logan
 * through NetworkLog. Each log call flattens its arguments with buildMessage and then picks a
 * destination by level.
 */
package com.sankuai.erp.waiter.init.loganlog;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.Logger2;
import com.sankuai.ng.common.log.LoggerFactory;
import com.sankuai.ng.commonutils.StringUtils;

public class NgLoggerFactory implements LoggerFactory {
    @Override
    public Logger2 createLogger() {
        return new Logger2() {
            @Override
            public void log(LogLevel level, String tag, Object... args) {
                // VERBOSE and DEBUG reach logcat only in debug mode and never reach Logan. INFO,
                // WARN and ERROR go to the matching NetworkLog method, and MONITOR goes to
                // NetworkLog.debug. Every NetworkLog route here uses action 3 and no upload.
                switch (level) {
                    case VERBOSE:
                    case DEBUG: {
                        if (AppInfo.debugMode) {
                            android.util.Log.d(tag, buildMessage(args));
                        }
                        break;
                    }
                    case INFO: {
                        NetworkLog.info(tag, buildMessage(args));
                        break;
                    }
                    case WARN: {
                        NetworkLog.warn(tag, buildMessage(args));
                        break;
                    }
                    case ERROR: {
                        NetworkLog.error(tag, buildMessage(args));
                        break;
                    }
                    case MONITOR: {
                        NetworkLog.debug(tag, buildMessage(args));
                        break;
                    }
                }
            }

            // Skips nulls, puts a newline before each throwable's stack trace, and follows every
            // other value with three spaces. For example, ("a", null, 5) gives "a   5   ".
            private String buildMessage(Object... args) {
                StringBuilder sb = new StringBuilder();
                for (Object o : args) {
                    if (o == null) {
                        continue;
                    }
                    if (o instanceof Throwable) {
                        sb.append("\n");
                        sb.append(StringUtils.getStackTraceString((Throwable) o));
                    } else {
                        sb.append(o).append("   ");
                    }
                }
                String msg = sb.toString();
                return msg;
            }

            // Returns true for every level, so any filtering happens inside log.
            @Override
            public boolean isTraceEnabled(LogLevel level) {
                return true;
            }
        };
    }
}
