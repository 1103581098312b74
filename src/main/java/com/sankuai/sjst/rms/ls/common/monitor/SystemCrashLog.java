/*
 * Writes a crash report for a throwable as one error-level log entry. println gathers the crash
 * time to the minute, the app name, code and version data from AppProperties, and the traceId from
 * the logging MDC. It adds the throwable's stack trace and a dump of every live thread from
 * getThreadStackInfo, and joins them under a fixed header.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.config.config.AppProperties;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class SystemCrashLog {
    private static final Logger log = LoggerFactory.getLogger(SystemCrashLog.class);

    /**
     * 记录系统日志
     */
    public static void println(Throwable t) {
        // A null throwable is ignored and nothing is logged.
        if (t == null) {
            return;
        }

        String timeOfCrash = DateUtils.formatDateMinute(DateUtils.now());
        String versionName = AppProperties.getInstance().getVersionName();
        String versionCode = String.valueOf(AppProperties.getInstance().getVersionCode());
        String appName = AppProperties.getInstance().getAppName();
        String appCode = String.valueOf(AppProperties.getInstance().getAppCode());
        // Reads the MDC of the thread that calls println, which is not necessarily the thread that
        // failed; when no id is set, string concatenation prints "null" in the header.
        String traceId = MDC.get("traceId");
        String throwableString = StringUtils.getStackTraceString(t);
        String threadStackInfo = getThreadStackInfo();

        StringBuilder builer = new StringBuilder();
        builer.append("\n");
        builer.append("\n");
        builer.append("************* Log Head ****************");
        builer.append("\nTime Of Crash      : " + timeOfCrash);
        builer.append("\nApp VersionName    : " + versionName);
        builer.append("\nApp VersionCode    : " + versionCode);
        builer.append("\nApp Name           : " + appName);
        builer.append("\nApp Code           : " + appCode);
        builer.append("\nRequest TraceId    : " + traceId);
        builer.append("\n************* Log Head ****************\n\n");

        builer.append(throwableString + "\n\n");
        builer.append(threadStackInfo);
        builer.append("\n\n");

        // A single log call keeps the header, the trace and the thread dump together in one entry.
        log.error(builer.toString());
    }

    /**
     * Builds one block per thread: a line with the thread name, a tab and its id, then one
     * tab-indented Class.method(File:line) line per frame, for example "main\t1" followed by
     * "\tcom.x.A.run(A.java:42)".
     */
    public static String getThreadStackInfo() {
        StringBuilder builer = new StringBuilder();
        Map<Thread, StackTraceElement[]> allThreadStackTraces = Thread.getAllStackTraces();
        if (allThreadStackTraces != null) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : allThreadStackTraces.entrySet()) {
                // Entries with a missing thread or frame array are skipped; a thread with an empty
                // frame array still gets its name line.
                if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                StackTraceElement[] statcks = entry.getValue();
                builer.append(entry.getKey().getName());
                builer.append("\t");
                builer.append(entry.getKey().getId());
                builer.append("\n");
                for (int i = 0; i < statcks.length; i++) {
                    builer.append("\t" + statcks[i].getClassName() + ".");
                    builer.append(statcks[i].getMethodName() + "(");
                    // Frames without debug info can have a null file name and a negative line
                    // number, and these are written unchanged.
                    builer.append(statcks[i].getFileName() + ":");
                    builer.append(statcks[i].getLineNumber() + ")");
                    builer.append("\n");
                }
            }
        }
        return builer.toString();
    }

}
