/*
 * Reads HID scanning timings and one on/off switch from SettingManager, supplying a default for
 * each missing key and raising values that fall below a floor.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

public class HidAdapterSettingHelper {
    private static final String TAG = "HidAdapterSettingHelper";

    private static final String SCANNING_DELAY_TIME_KEY = "hidScanningDelayTime";
    private static final String UNADAPTED_SCANNING_DELAY_TIME_KEY = "hidUnadaptedScanningDelayTime";
    private static final String GLOBAL_SCANNING_DELAY_TIME_KEY = "hidGlobalScanningDelayTime";
    private static final String DOUBLE_SCAN_CHECK_INTERVAL_TIME_KEY = "hidDoubleScanCheckIntervalTime";
    private static final String DOUBLE_GLOBAL_SCAN_CHECK_INTERVAL_TIME_KEY = "hidDoubleGlobalScanCheckIntervalTime";
    private static final String ABLE_TO_DISABLE_SCAN_WHEN_CHECK_KEY = "ableToDisableScanWhenCheck";

    /**
     * 默认最小延时阈值 (ms)
     */
    private static final int MIN_DELAY_MS = 150;

    /**
     * 默认全局扫码延时 (ms)
     */
    private static final int DEFAULT_GLOBAL_DELAY_MS = 1500;

    /**
     * 默认双重扫码间隔时间 (ms)
     */
    private static final int DEFAULT_DOUBLE_SCAN_INTERVAL_MS = 300;

    /**
     * 全局扫码防双扫默认间隙
     */
    private static final int DEFAULT_GLOBAL_INTERVAL_MS = 2000;

    /**
     * 校验时是否禁用扫码的默认值
     */
    private static final boolean DEFAULT_DISABLE_SCAN = true;

    /**
     * Package-private constructor; every member is static.
     */
    HidAdapterSettingHelper() {
    }

    /**
     * Returns true when the key is absent.
     */
    public static boolean isAbleToDisableScanWhenCheck(){
        return SettingManager.getInstance().getBoolean(ABLE_TO_DISABLE_SCAN_WHEN_CHECK_KEY, DEFAULT_DISABLE_SCAN);
    }

    /**
     * Default and floor are both 150 ms: a stored 100 returns 150, and a stored 400 returns 400.
     */
    public static int getScanningDelayTime() {
        int delay = SettingManager.getInstance().getInt(SCANNING_DELAY_TIME_KEY, MIN_DELAY_MS);
        return delay < MIN_DELAY_MS ? MIN_DELAY_MS : delay;
    }

    /**
     * Same 150 ms default and floor as getScanningDelayTime, under its own key.
     */
    public static int getUnadaptedScanningDelayTime() {
        int delay = SettingManager.getInstance().getInt(UNADAPTED_SCANNING_DELAY_TIME_KEY, MIN_DELAY_MS);
        return delay < MIN_DELAY_MS ? MIN_DELAY_MS : delay;
    }

    /**
     * Only negative values fall back to 300 ms, so a stored 0 is returned as is; each call logs
     * the value read.
     */
    public static int getDoubleScanCheckIntervalTime() {
        int duration =  SettingManager.getInstance().getInt(DOUBLE_SCAN_CHECK_INTERVAL_TIME_KEY, DEFAULT_DOUBLE_SCAN_INTERVAL_MS);
        LogHelper.info(TAG, "获取到horn duration：" + duration);
        return duration < 0 ? DEFAULT_DOUBLE_SCAN_INTERVAL_MS : duration;
    }

    /**
     * Defaults to 2000 ms, but the floor is the 300 ms double-scan default, so a stored 100
     * returns 300.
     */
    public static int getDoubleGlobalScanCheckIntervalTime() {
        int interval = SettingManager.getInstance().getInt(DOUBLE_GLOBAL_SCAN_CHECK_INTERVAL_TIME_KEY, DEFAULT_GLOBAL_INTERVAL_MS);
        return interval < DEFAULT_DOUBLE_SCAN_INTERVAL_MS ? DEFAULT_DOUBLE_SCAN_INTERVAL_MS : interval;
    }

    /**
     * Defaults to 1500 ms with the 150 ms floor; BaseHidSdkImpl.stop() passes the result to
     * KeyEventSdk.
     */
    public static int getGlobalScanningDelayTime() {
        int delay = SettingManager.getInstance().getInt(GLOBAL_SCANNING_DELAY_TIME_KEY, DEFAULT_GLOBAL_DELAY_MS);
        return delay < MIN_DELAY_MS ? MIN_DELAY_MS : delay;
    }
}
