/*
 * Times how long each LoadingDialog stays open and sends a monitoring event when that time reaches
 * a configured threshold. onShow records a start time keyed by the dialog's hashCode, and
 * onDismiss removes it and compares the elapsed time; both read the loading_report_enable setting
 * on every call. When reporting is off, all recorded start times are discarded. At most five
 * dialogs are timed at once.
 */
package com.sankuai.ng.common.widget.loading;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.common.utils.ProcessUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public enum LoadingReportUtils {
    INSTANCE;
    private final static String A_POS_LS_PROCESS_NAME = "com.sankuai.ng.cashier:rmsls";
    private final static String ACTION_LOADING_WARNING = "ACTION_LOADING_WARNING";

    /**
     * Access-ordered map holding at most five start times; showing a sixth dialog drops the least
     * recently used entry, and that dialog's later dismiss then reports nothing.
     */
    private final Map<Integer, Long> costTimes = new LRUMap<>(5);

    public void onShow(LoadingDialog loadingDialog) {
        boolean reportEnable = SettingManager.getInstance().getBoolean("loading_report_enable", false);
        if (loadingDialog != null && reportEnable) {
            costTimes.put(loadingDialog.hashCode(), TimeManager2.getInstance().now());
        } else {
            // Also reached for a null dialog, but entries are only cleared when reporting is
            // disabled.
            clear(reportEnable);
        }
    }

    /**
     * 结束LoadingDialog，耗时超过阈值时上报
     */
    public void onDismiss(LoadingDialog loadingDialog) {
        boolean reportEnable = SettingManager.getInstance().getBoolean("loading_report_enable", false);
        if (loadingDialog != null && reportEnable) {
            int hashCode = loadingDialog.hashCode();
            if (costTimes.containsKey(hashCode)) {
                long start = costTimes.get(hashCode);
                costTimes.remove(hashCode);
                long cost = TimeManager2.getInstance().now() - start;
                // Threshold in ms, 8000 unless configured; e.g. shown at 1000 and dismissed at
                // 9500 gives 8500, which is reported.
                long alertCost = SettingManager.getInstance().getInt("loading_cost_time", 8000);
                if (cost >= alertCost) {
                    report();
                }
            }
        } else {
            //上报关闭时清除已记录的dialog cache
            clear(reportEnable);
        }
    }

    private void clear(boolean reportEnable) {
        if (!reportEnable && !costTimes.isEmpty()) {
            costTimes.clear();
        }
    }

    /**
     * True only on Android when the current process name equals the constant above; it selects the
     * module type in report.
     */
    private boolean isAndroidLsProcess() {
        return DeviceUtils2.isAndroid() && A_POS_LS_PROCESS_NAME.equals(ProcessUtils.getCurrentProcessName());
    }

    private void report() {
        CommonBusinessInfo.CommonBusinessInfoBuilder builder = CommonBusinessInfo.CommonBusinessInfoBuilder
                .aCommonBusinessInfo()
                .withBusinessId(TimeManager2.getInstance().now() + "-" + AppInfo.appCode);
        if (isAndroidLsProcess()) {
            builder.withModuleType(ManageModuleEnum.LS_BASE_MODULE.getType());
        } else {
            builder.withModuleType(ManageModuleEnum.POS_BASE_MODULE.getType());
        }
        builder.withAction(ACTION_LOADING_WARNING).withDesc("Loading长耗时").withResult(0);

        CommonBusinessInfo commonBusinessInfo = builder.build();
        RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
    }

    private static class LRUMap<K, V> extends LinkedHashMap<K, V> {
        static final long serialVersionUID = -1;
        private final int maxCapacity;

        public LRUMap(int maxCapacity) {
            // The third argument makes iteration follow access order, so the eldest entry is the
            // least recently read or written.
            super(16, 0.75F, true);
            this.maxCapacity = maxCapacity;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // Called after each put; returning true removes the eldest entry once size passes
            // maxCapacity, e.g. on the sixth entry when the limit is 5.
            return this.size() > this.maxCapacity;
        }
    }
}
