/*
 * Prints each entry to System.out as time|LEVEL|tag: followed by the non-null arguments, with each
 * Throwable expanded to its stack trace. A null or empty argument list prints nothing.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.commonutils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @Description 标准输出流输出日志
 * 
 **/
public class StdoutLogger implements Logger2 {

    private static final String SEPARATOR = "|";

    private DateFormat dateFormat;

    public StdoutLogger() {
        // Timestamps carry milliseconds and a zone offset, and are always shown in GMT+08:00
        // whatever the device zone.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.CHINA);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
    }

    @Override
    public void log(LogLevel level, String tag, Object... content) {
        if (content == null || content.length == 0 || !isTraceEnabled(level)) {
            return;
        }

        StringBuilder builder = new StringBuilder();

        String time;
        // SimpleDateFormat holds mutable state, so formatting is serialised on the shared instance
        // when several threads log at once.
        synchronized (dateFormat) {
            time = dateFormat.format(new Date(System.currentTimeMillis()));
        }
        builder.append(time).append(SEPARATOR).append(
                level.toString()).append(SEPARATOR).append(tag).append(":");

        for (Object msg : content) {
            if (msg == null) {
                continue;
            }

            if (msg instanceof Throwable) {
                builder.append("\n").append(StringUtils.getStackTraceString((Throwable) msg));
            } else {
                builder.append(msg).append(" ");
            }
        }

        // println adds a second newline after this one, so each entry is followed by a blank line.
        builder.append("\n");

        System.out.println(builder);
    }

    @Override
    public boolean isTraceEnabled(LogLevel level) {
        return true;
    }
}
