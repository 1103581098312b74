/*
 * Sends exceptions to the monitor as an "exception" log map with name, func and msg fields. The
 * throwable variants turn the stack trace into a string on the shared task scheduler and then call
 * reportException. The once-per-day variant first compares against a preference entry keyed by tag
 * plus source, so an identical trace is sent at most once per calendar day.
 */
package com.sankuai.xm.monitor.statistics;

import com.sankuai.xm.base.SdkPreferences;
import com.sankuai.xm.monitor.MonitorFacade;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ExceptionReporter {

    /**
     * Runs on the caller's thread. desc may be null, which happens when logThrowableAsync gets a
     * null throwable.
     */
    public static void reportException(String tag, String source, String desc) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", tag);
        map.put("func", source);
        map.put("msg", desc);
        MonitorFacade.logMap("exception", map);
    }

    /**
     * With a null ex the report is still sent, with a null msg.
     */
    public static void logThrowableAsync(final String tag, final String source, final Throwable ex) {
        TaskScheduler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String trace = null;
                if (ex != null) {
                    StringWriter sw = new StringWriter();
                    ex.printStackTrace(new PrintWriter(sw, true));
                    trace = sw.toString();
                }
                reportException(tag, source, trace);
            }
        });
    }

    /**
     * Unlike logThrowableAsync, a null ex sends nothing.
     */
    public static void logThrowableOncePerDay(final String tag, final String source, final Throwable ex) {
        TaskScheduler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String key = tag + source;
                String value = SdkPreferences.getInstance().getString(key, "");
                if (ex != null) {
                    StringWriter sw = new StringWriter();
                    ex.printStackTrace(new PrintWriter(sw, true));
                    String trace = sw.toString();
                    // The stored value is an eight-digit yyyyMMdd day, then '_', then the trace. A
                    // different trace on the same day, or the same trace on a new day, therefore
                    // differs from it and is reported. Because the entry is overwritten each time,
                    // only the latest trace per key is remembered.
                    String newValue = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis()) + '_' + trace;
                    if (!value.equals(newValue)) {
                        SdkPreferences.apply(SdkPreferences.getInstance().edit().putString(key, newValue));
                        reportException(tag, source, trace);
                    }
                }
            }
        });
    }
}
