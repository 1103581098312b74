/*
 * Reads two refund settings through SettingManager and turns them into loop limits: a number of
 * retries and a number of REFUND_INTERVAL_SECONDS steps. If a read throws, the error is logged and
 * the built-in default is used. Results outside a usable range also fall back to the defaults.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 外卖退款配置
 */

public final class WMRefundConfigHelper {

    private final static String REFUND_MAX_RETRY_TIMES_KEY = "online_pay_refund_retry_limit";
    private final static String REFUND_TOTAL_SECONDS_KEY = "online_pay_refund_timeout";

    private static final int REFUND_MAX_RETRY_TIMES_DEFAULT = 2;
    private static final int REFUND_TOTAL_SECONDS_DEFAULT = 20;


    /**
     * The divisor that getMaxRefundIntervalTimes applies to the total timeout.
     */
    public static final int REFUND_INTERVAL_SECONDS = 2;

    private WMRefundConfigHelper() {

    }

    public static final String TAG = "WM_LOG_WmRefundConfigHelper";

    /**
     * 外卖退款重试次数
     *
     * @return int
     */
    public static int getMaxRefundRetryTimes() {
        int maxRetryTimes = REFUND_MAX_RETRY_TIMES_DEFAULT;
        try {
            // One is subtracted from the configured value. A setting of 3 gives 2, a setting of 1
            // gives 0, and a setting of 0 gives -1, which the return then replaces with 2. If
            // getInt throws, the variable keeps its unreduced default of 2.
            maxRetryTimes = SettingManager.getInstance().getInt(REFUND_MAX_RETRY_TIMES_KEY, REFUND_MAX_RETRY_TIMES_DEFAULT) - 1;
            LogHelper.info(TAG, REFUND_MAX_RETRY_TIMES_KEY + " = " + maxRetryTimes);
        } catch (Exception e) {
            LogHelper.error(TAG, "getMaxRefundRetryTimes: failed", e);
        }
        return maxRetryTimes >= 0 ? maxRetryTimes : REFUND_MAX_RETRY_TIMES_DEFAULT;
    }


    /**
     * 计算重试间隔时间
     *
     * @return int
     */
    public static int getMaxRefundIntervalTimes() {
        int totalRefundTimes = REFUND_TOTAL_SECONDS_DEFAULT;
        try {
            totalRefundTimes = SettingManager.getInstance().getInt(REFUND_TOTAL_SECONDS_KEY, REFUND_TOTAL_SECONDS_DEFAULT);
            LogHelper.info(TAG, REFUND_TOTAL_SECONDS_KEY + " = " + totalRefundTimes);
        } catch (Exception e) {
            LogHelper.error(TAG, "getMaxRefundIntervalTimes: failed", e);
        }
        // Integer division turns total seconds into a step count: 20 gives 10 and 7 gives 3. Any
        // value below 2, including 0 or a negative, falls back to 20 and gives 10.
        return (totalRefundTimes >= REFUND_INTERVAL_SECONDS ? totalRefundTimes : REFUND_TOTAL_SECONDS_DEFAULT) / REFUND_INTERVAL_SECONDS;
    }
}
