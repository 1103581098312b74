/*
 * Holds three print settings fed by ConfigCenter: the prevent-throw wait time, a solinger value
 * and the driver-status reporting switch. Each field is seeded at class load from
 * registerListener, which receives the key, a default string and the shared listener. The listener
 * later re-parses changed values into the same volatile fields. Every value passes through its
 * parse method, so getters only return values that passed or fell back in parsing.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.peripheral.config.ConfigCenter;
import com.sankuai.peripheral.config.ConfigListener;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class HornPrintConfig {

    /**
     * Fallback used when the solinger setting is not an integer.
     */
    public static final int DEFAULT_SOLINGER = -1;

    private static final String WAITING_TIME_KEY = "peripheral.print.waittingtime";
    private static final String SOLINGER_KEY = "peripheral.print.solinger";
    private static final String REPORT_STATUS_KEY = "peripheral.print.reportdriverstatus";

    // 防抛等待时间，默认1000毫秒
    private static final int DEFAULT_WAITING_TIME = 1000;

    // 上报状态配置的可用值为close和open，默认close
    private static final String CLOSE_VALUE = "close";

    private static final Logger2 log = LoggerFactory2.getLogger("HornUtil");

    /**
     * Declared before the three fields because static initializers run in text order; placed below
     * them, it would still be null when passed to registerListener.
     */
    private static final HornConfigListener listener = new HornConfigListener();

    /**
     * The string returned at registration goes through the same parser as later changes, so a bad
     * starting value falls back at once.
     */
    private static volatile int waitingTime = parseWaitingTime(ConfigCenter.registerListener(WAITING_TIME_KEY,
            String.valueOf(DEFAULT_WAITING_TIME), listener));

    private static volatile int solinger = parseSolinger(ConfigCenter.registerListener(SOLINGER_KEY,
            String.valueOf(DEFAULT_SOLINGER), listener));

    private static volatile String reportDriverStatus = parseReportDriverStatus(ConfigCenter
            .registerListener(REPORT_STATUS_KEY, CLOSE_VALUE, listener));

    /**
     * 获取本配置的支持防抛等待时间(毫秒值)
     */
    public static int getWaitingTime() {
        return HornPrintConfig.waitingTime;
    }

    /**
     * 获取solinger值
     */
    public static int getSolinger() {
        return HornPrintConfig.solinger;
    }

    /**
     * 是否使用sdk上报打印机状态
     */
    public static String getReportDriverStatus() {
        return HornPrintConfig.reportDriverStatus;
    }

    private static int parseWaitingTime(String waitingTime) {

        try {
            // Out-of-range values fall back instead of being clamped: 1500 gives 1000, -5 gives
            // 1000, 300 stays 300, and "abc" gives 1000.
            int time = Integer.parseInt(waitingTime);
            // 配置错误为负，或大于1秒，则默认使用1秒
            return (time < 0 || time > DEFAULT_WAITING_TIME) ? DEFAULT_WAITING_TIME : time;
        } catch (Exception exception) {
            return DEFAULT_WAITING_TIME;
        }
    }

    private static int parseSolinger(String solingerString) {
        try {
            // Any integer is accepted, including negatives; only unparsable text falls back to -1.
            return Integer.parseInt(solingerString);
        } catch (Exception exception) {
            return DEFAULT_SOLINGER;
        }
    }

    private static String parseReportDriverStatus(String driverStatus) {
        // Only "close" and "open" are kept as given; any other value becomes "close".
        if (StringUtils2.equalsNullSafe(CLOSE_VALUE, driverStatus) ||
                StringUtils2.equalsNullSafe("open", driverStatus)) {
            return driverStatus;
        }

        return CLOSE_VALUE;
    }

    private static class HornConfigListener implements ConfigListener {

        @Override
        public void onConfigChanged(String key, String value) {
            if (WAITING_TIME_KEY.equals(key)) {
                waitingTime = parseWaitingTime(value);
                log.warn("The waiting Time of prevent throw is " + waitingTime);
            } else if (SOLINGER_KEY.equals(key)) {
                solinger = parseSolinger(value);
                log.warn("The Solinger is " + solinger);
            } else if (REPORT_STATUS_KEY.equals(key)) {
                reportDriverStatus = parseReportDriverStatus(value);
                log.warn("The ReportDriverStatus is " + reportDriverStatus);
            }
        }
    }
}
