/*
 * Last-resort sink used by the appenders' doAppend wrappers, bypassing logback. It writes the
 * throwable's message and stack, then the failing event's caller frames and thread name, to the
 * local file "unexpected_error". Every write or close error is swallowed, so a logging failure
 * never propagates.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import ch.qos.logback.classic.spi.ILoggingEvent;

import com.sankuai.sjst.local.server.utils.DateUtils;

import java.io.FileWriter;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

public class UnexpectedLogger {

    public static void log(Object object, Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("error message:");
        stringBuilder.append(throwable.getMessage());
        stringBuilder.append("\n");
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            stringBuilder.append(stackTraceElement.toString());
            stringBuilder.append("\n");
        }

        stringBuilder.append("when log:");
        stringBuilder.append("\n");
        // The thread name stays empty unless the object is a logging event.
        String threadName = "";
        if (object instanceof ILoggingEvent) {
            ILoggingEvent iLoggingEvent = (ILoggingEvent) object;
            if (iLoggingEvent.getCallerData() != null) {
                StackTraceElement[] callerDatas = iLoggingEvent.getCallerData();
                for (StackTraceElement callerData : callerDatas) {
                    stringBuilder.append(callerData.toString());
                    stringBuilder.append("\n");
                }
            }
            threadName = iLoggingEvent.getThreadName();
        }

        FileWriter fileWriter = null;
        try {
            // A relative name resolves against the process working directory. Append mode keeps
            // earlier entries.
            fileWriter = new FileWriter(ERROR_CATCH_FILE_NAME, true);
            fileWriter.append(String.format(UNEXPECTE_LOGFORMAT,
                    DateFormatUtils.format(new Date(DateUtils.getTime()), DATE_FORMAT),
                    threadName,
                    stringBuilder));
            fileWriter.flush();
        } catch (Exception e) {
            // 日志打印失败默认不处理
        } finally {
            // The writer is closed in finally even when writing failed; close errors are ignored.
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (Exception e) {
                //DO NOTHING
            }
        }
    }

    private static final String DATE_FORMAT = "";

    private static final String ERROR_CATCH_FILE_NAME = "unexpected_error";

    private static final String UNEXPECTE_LOGFORMAT = "";
}
