/*
 * Counts calls per method name in a process-wide map, so the counts are shared by every caller.
 * record() bumps a name's count under a lock, and dumpAndReset() returns all counts as one string
 * and empties the map.
 */
package com.meituan.android.common.locate.api;

import android.text.TextUtils;

import com.meituan.android.common.locate.util.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiCallCounter {

    private static Map<String, Integer> counts = new ConcurrentHashMap<>();

    /**
     * A null or empty name is ignored. Otherwise a first call stores 1 and later calls add one, so
     * three calls with "getScanResults" leave 3. The second log line, with the caller's stack, is
     * written outside the lock.
     */
    public static void record(String methodName, Integer processCode) {
        synchronized (counts) {
            if (TextUtils.isEmpty(methodName)) {
                return;
            }

            Integer count = counts.get(methodName);
            if (count == null) {
                count = 1;
                counts.put(methodName, count);
            } else {
                count += 1;
                counts.put(methodName, count);
            }
            LogUtils.d("InnerApiTimes:" + methodName);
        }
        LogUtils.d("api times sApi:" + methodName + "," + LogUtils.getStack());
    }

    /** Counts one call of {@code methodName}; the same as {@link #record}. */
    public static void increment(String methodName, int processCode) {
        record(methodName, processCode);
    }

    /**
     * Returns null when nothing was counted since the last dump. Otherwise it returns the map's
     * text form, such as "{getScanResults=3}", and clears the map inside the same lock so no count
     * is lost between reading and clearing.
     */
    public static String dumpAndReset(){
        synchronized(counts){
            if (counts.size() == 0) {
                return null;
            }

            String text = counts.toString();
            counts.clear();
            return text;
        }
    }
}
