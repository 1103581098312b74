/*
 * Reads two online-pay refund settings from SettingManager, logging each value and falling back to
 * defaults when the read throws or the value is out of range.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

public final class RefundConfigHelper {

    public static final String TAG = "WM_LOG_WmRefundConfigHelper";
    private static final String RETRY_LIMIT_KEY = "online_pay_refund_retry_limit";
    private static final int DEFAULT_RETRY_LIMIT = 2;
    private static final String TIMEOUT_KEY = "online_pay_refund_timeout";
    private static final int DEFAULT_TIMEOUT = 20;
    public static final int MIN_TIMEOUT = 2;

    private RefundConfigHelper() {
    }

    // 退款重试次数
    public static int getMaxRefundRetryTimes() {
        int limit = DEFAULT_RETRY_LIMIT;

        try {
            limit = SettingManager.getInstance().getInt(RETRY_LIMIT_KEY, DEFAULT_RETRY_LIMIT);
            // The setting counts total attempts, so one is subtracted: 3 gives 2 retries. A
            // setting of 0 or less yields a negative result and the default 2 is returned; a
            // thrown read also returns 2, without the decrement.
            limit--;// 默认执行次数理论上重试次数=默认执行次数-1
            LogHelper.info(TAG, RETRY_LIMIT_KEY + " = " + limit);
        } catch (Exception e) {
            LogHelper.error(TAG, "getMaxRefundRetryTimes: failed", e);
        }

        return limit < 0 ? DEFAULT_RETRY_LIMIT : limit;
    }

    // 退款超时时间
    public static int getMaxRefundIntervalTimes() {
        int timeout = DEFAULT_TIMEOUT;

        try {
            timeout = SettingManager.getInstance().getInt(TIMEOUT_KEY, DEFAULT_TIMEOUT);
            LogHelper.info(TAG, TIMEOUT_KEY + " = " + timeout);
        } catch (Exception e) {
            LogHelper.error(TAG, "getMaxRefundIntervalTimes: failed", e);
        }

        // Values below MIN_TIMEOUT fall back to 20, then integer division halves the result: 20
        // gives 10, 5 gives 2.
        return (timeout >= MIN_TIMEOUT ? timeout : DEFAULT_TIMEOUT) / 2;
    }
}
