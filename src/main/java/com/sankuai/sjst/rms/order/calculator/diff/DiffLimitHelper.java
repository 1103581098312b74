/*
 * Throttles diff runs. After a permitted run, further runs are refused until the configured lock
 * time has passed. Depending on the lockByMethod switch, that window is tracked per method or
 * shared by all methods.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.order.calculator.diff.config.DiffConfigUtils;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;

import java.util.Map;

public class DiffLimitHelper {

    public static final DiffLimitHelper INSTANCE = new DiffLimitHelper();

    /**
     * Deadline in epoch millis for each method, used only when locking by method.
     */
    private Map<DiffMethodEnum, Long> diffExecuteTimeMapper = Maps.newConcurrentMap();

    /**
     * Shared deadline used when not locking by method. 0 means no run has been permitted yet.
     */
    private volatile long nextExecuteTime = 0L;

    /**
     * 返回true则可以执行
     */
    public boolean checkLimit(DiffMethodEnum dme) {
        if (DiffSwitchHelper.lockByMethod()) {
            Long lastExecuteTime = diffExecuteTimeMapper.get(dme);
            if (lastExecuteTime != null && System.currentTimeMillis() < lastExecuteTime) {
                return false;
            }
            diffExecuteTimeMapper.put(dme, System.currentTimeMillis() + DiffConfigUtils.getLockTime());
            return true;
        } else {
            // Example: with a lock time of 60000, a pass at t=1000 sets the deadline to 61000, and
            // calls before then return false.
            if (nextExecuteTime > 0 && System.currentTimeMillis() < nextExecuteTime) {
                return false;
            }
            nextExecuteTime = System.currentTimeMillis() + DiffConfigUtils.getLockTime();
            return true;
        }
    }

}
