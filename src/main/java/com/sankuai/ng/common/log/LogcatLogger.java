/*
 * Writes entries to Android's Log, joining non-null arguments with spaces and putting each
 * Throwable's stack trace on a new line, with a trailing newline. Each level maps to the matching
 * Log method. isTraceEnabled always returns true, so no level is filtered.
 */
package com.sankuai.ng.common.log;

import android.util.Log;

import com.sankuai.ng.commonutils.StringUtils;

public class LogcatLogger implements Logger2 {

    @Override
    public void log(LogLevel level, String tag, Object... content) {
        // A null or empty argument list prints nothing, even when a tag is given.
        if (content == null || content.length == 0) {
            return;
        }

        if (!isTraceEnabled(level)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (Object item : content) {
            if (item == null) {
                continue;
            }

            if (item instanceof Throwable) {
                builder.append("\n").append(StringUtils.getStackTraceString((Throwable) item));
            } else {
                builder.append(item).append(" ");
            }
        }

        builder.append("\n");

        String lastContent = builder.toString();
        switch (level) {
            case DEBUG:
                Log.d(tag, lastContent);
                break;
            case INFO:
                Log.i(tag, lastContent);
                break;
            case WARN:
                Log.w(tag, lastContent);
                break;
            case ERROR:
                Log.e(tag, lastContent);
                break;
            case VERBOSE:
                Log.v(tag, lastContent);
                break;
            // MONITOR has no Log counterpart and is written at debug level.
            case MONITOR:
                Log.d(tag, lastContent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isTraceEnabled(LogLevel level) {
        return true;
    }
}
