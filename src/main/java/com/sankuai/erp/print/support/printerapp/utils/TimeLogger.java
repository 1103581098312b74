/*
 * Measures elapsed time per string tag. start records System.nanoTime under the tag in a shared
 * concurrent map, and stop logs the elapsed milliseconds and drops the tag. Calling start twice
 * with the same tag overwrites the first time.
 */
package com.sankuai.erp.print.support.printerapp.utils;

import android.support.annotation.NonNull;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ConcurrentHashMap;

public class TimeLogger {
    private static final Logger2 logger = LoggerFactory2.getLogger("TimeLogger");

    private static final ConcurrentHashMap<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void start(@NonNull String tag) {
        startTimes.put(tag, System.nanoTime());
        logger.info("TAG:{},开始时间:{}", tag, startTimes.get(tag));
    }

    public static void stop(@NonNull String tag, @NonNull String msg) {
        Long startTime = startTimes.get(tag);
        if (startTime != null) {
            // Dividing by 1000000 turns nanoseconds into whole milliseconds, truncating, so
            // 2,500,000 ns logs as 2. A stop with no matching start logs nothing.
            logger.info("TAG:{},消息:{},耗时:{}ms", tag, msg, (System.nanoTime() - startTime) / 1000000);
        }
        startTimes.remove(tag);
    }
}
