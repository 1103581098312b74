/*
 * Implements the default gate for automatic update results, allowing one only after enough time
 * has passed since the last saved check. The required time is the hour count of the stored
 * CheckUpdateOption minus one minute, and options other than the three listed always allow.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.log.LogHelper;

import java.util.concurrent.TimeUnit;

public class DefaultCheckUpdateCondition implements CheckUpdateCondition {
    private static final String TAG = "AppCheckUpdateNotifyCallback";
    // 一分钟
    private static final long INTERVAL = TimeUnit.MINUTES.toMillis(1);

    @Override
    public boolean shouldStopCheck() {
        // Elapsed time since the last saved check; with no stored time it is measured from 0, so
        // it is very large and the check passes.
        long intervalTime = System.currentTimeMillis() - CheckUpdateManager.getInstance().getLastCheckUpdateTime();

        CheckUpdateOption option = CheckUpdateManager.getInstance().getCheckUpdateOption();
        if (option == CheckUpdateOption.ONE_HOUER_LATER) {
            // 1小时
            long time = TimeUnit.HOURS.toMillis(CheckUpdateOption.ONE_HOUER_LATER.getHour()) - INTERVAL;
            LogHelper.info(TAG, "check update stop : 更新间隔为1小时 intervalTime： " + intervalTime + " time: " + time);
            return intervalTime > time;
        } else if (option == CheckUpdateOption.SIX_HOUER_LATER) {
            // 6小时
            long time = TimeUnit.HOURS.toMillis(CheckUpdateOption.SIX_HOUER_LATER.getHour()) - INTERVAL;
            LogHelper.info(TAG, "check update stop : 更新间隔为6小时 intervalTime： " + intervalTime + " time: " + time);
            return intervalTime > time;
        } else if (option == CheckUpdateOption.TOMORROW_LATER) {
            // 明天
            long time = TimeUnit.HOURS.toMillis(CheckUpdateOption.TOMORROW_LATER.getHour()) - INTERVAL;
            LogHelper.info(TAG, "check update stop : 更新间隔为24小时 intervalTime： " + intervalTime + " time: " + time);
            return intervalTime > time;
        }

        // Any other option, including an unmatched stored value, always allows delivery.
        return true;
    }
}
