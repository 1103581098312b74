/*
 * Static helpers that report business metrics as structured XMD log lines on the "metric" logger.
 * Each line carries the configured app key, the business name, one value and a second-precision
 * creation time, followed by any extra tags. The shorter overloads all funnel into the
 * three-argument forms, defaulting count to 1 and extra tags to an empty map. Success and failure
 * calls also increment a CAT counter named after the business with a ".success" or ".fail" suffix,
 * while elapsed time is only logged.
 */
package com.sankuai.sjst.erp.skeleton.core.metric;

import com.dianping.cat.Cat;
import com.meituan.inf.xmdlog.XMDLogFormat;
import com.sankuai.meituan.util.ConfigUtilAdapter;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Metrics utils.</p>
 *
 */
public class Metrics {

    /**
     * Output goes to a logger named "metric" rather than one per class, so where these lines land
     * is decided by that name in the logging configuration.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("metric");

    private static final String APP_KEY = "appkey";
    private static final String BUSINESS_KEY = "business";
    private static final String SUCCESS_COUNT = "success_count";
    private static final String FAIL_COUNT = "fail_count";
    private static final String TIME_ELAPSED = "time_elapsed";
    private static final String CREATED_TIME = "created_time";
    private static final String METRIC_SUCCESS = ".success";
    private static final String METRIC_FAIL = ".fail";

    /**
     * DateTimeFormatter is immutable, so this one instance can be shared by all threads that call
     * these methods.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.
            ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Read once when the class loads; nothing here assigns it again, so a later change to
     * "jetty.appkey" is not seen until restart.
     */
    private static String JETTY_APP_KEY = ConfigUtilAdapter.getString("jetty.appkey");

    private Metrics() {
    }

    /**
     * 业务耗时
     * @param business 业务
     * @param timeElapsed 业务耗时
     */
    public static void timeElapsed(String business, Long timeElapsed) {
        timeElapsed(business, timeElapsed, Collections.emptyMap());
    }

    /**
     * 拓展
     * @param business 业务
     * @param timeElapsed 业务耗时
     * @param extend 拓展信息
     */
    public static void timeElapsed(String business, Long timeElapsed, Map<String, String> extend) {
        // timeElapsed must be non-null because toString is called on it; the extend tags are
        // appended after the fixed tags.
        LOGGER.info(XMDLogFormat.build()
                .putTag(APP_KEY, JETTY_APP_KEY)
                .putTag(BUSINESS_KEY, business)
                .putTag(TIME_ELAPSED, timeElapsed.toString())
                .putTag(CREATED_TIME, DATE_TIME_FORMATTER.format(LocalDateTime.now()))
                .putTags(extend).toString());
    }

    /**
     * 业务成功
     * @param business 业务
     */
    public static void success(String business) {
        success(business, 1);
    }

    /**
     * 业务成功次数
     * @param business 业务
     * @param count 成功次数
     */
    public static void success(String business, Integer count) {
        success(business, count, Collections.emptyMap());
    }

    /**
     * 拓展
     * @param business 业务
     * @param count 成功次数
     * @param extend 拓展
     */
    public static void success(String business, Integer count, Map<String, String> extend) {
        LOGGER.info(XMDLogFormat.build()
                .putTag(APP_KEY, JETTY_APP_KEY)
                .putTag(BUSINESS_KEY, business)
                .putTag(SUCCESS_COUNT, count.toString())
                .putTag(CREATED_TIME, DATE_TIME_FORMATTER.format(LocalDateTime.now()))
                .putTags(extend).toString());
        // The CAT counter moves by one per call whatever count is, e.g. success("pay", 5) logs
        // success_count=5 but adds a single hit to "pay.success".
        Cat.logMetricForCount(business + METRIC_SUCCESS);
    }

    /**
     * 业务失败
     * @param business 业务
     */
    public static void fail(String business) {
        fail(business, 1);
    }

    /**
     * 失败次数
     * @param business 业务
     * @param count 失败次数
     */
    public static void fail(String business, Integer count) {
        fail(business, count, Collections.emptyMap());
    }

    /**
     * fail
     * @param business 业务
     * @param count 次数
     * @param extend 拓展
     */
    public static void fail(String business, Integer count, Map<String, String> extend) {
        LOGGER.info(XMDLogFormat.build()
                .putTag(APP_KEY, JETTY_APP_KEY)
                .putTag(BUSINESS_KEY, business)
                .putTag(FAIL_COUNT, count.toString())
                .putTag(CREATED_TIME, DATE_TIME_FORMATTER.format(LocalDateTime.now()))
                .putTags(extend).toString());
        // As in success, count goes only into the log line, and the "<business>.fail" CAT counter
        // is bumped once per call.
        Cat.logMetricForCount(business + METRIC_FAIL);
    }
}
