/*
 * Accepts a location only when its time is later than loadTime minus the newest initial time from
 * InitialTimeConfig, with that threshold clamped at zero. Whether the result is cached is logged
 * but does not change the outcome. loadTime is taken at construction and moved forward by
 * resetLoadTime, so results older than the latest reset less that allowance are rejected. The same
 * rule serves both LocationData and MtLocationData.
 */
package com.meituan.android.common.locate.loader.strategy;

import android.os.SystemClock;

import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.LocationData;
import com.meituan.android.common.locate.MtLocationData;
import com.meituan.android.common.locate.reporter.InitialTimeConfig;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * 定位获取时间晚于loadTime与InitialTime之差时视为有效
 */
@Deprecated
public class NewestLoadStrategy extends NormalLoadStrategy {

    /**
     * 创建或重置时记录的时间
     */
    private long loadTime;

    public NewestLoadStrategy() {
        super(LocationLoaderFactory.LoadStrategy.newest);
        this.loadTime = SystemClock.elapsedRealtime();
    }

    public void resetLoadTime() {
        // After this call, earlier results pass only if they fall within the InitialTime allowance
        // before this moment.
        loadTime = SystemClock.elapsedRealtime();
    }

    /**
     * 比较定位获取时间locationGotTime和loadTime
     *
     * @param data 待验证的定位结果
     * @return 验证结果
     */
    @Override
    public boolean isValid(LocationData data) {
        LogUtils.d("loadTime: " + this.loadTime + " locationGotTime: " + data.time + " isCachedLocation: " + data.cached + " InitialTime:" + InitialTimeConfig.getNewestInitialTime());
        return data.time > getLoadDelay();
    }

    private long getLoadDelay() {
        // Example: loadTime 50000 and initial time 20000 give a threshold of 30000, so a time of
        // 30000 fails and 30001 passes. If the initial time exceeds loadTime, the threshold is 0
        // and any positive time passes.
        return Math.max(0, loadTime - InitialTimeConfig.getNewestInitialTime());
    }


    @Override
    public boolean isValid(MtLocationData mtData) {
        LogUtils.d("loadTime: " + this.loadTime + " locationGotTime: " + mtData.time + " isCacheMtLocation: " + mtData.cached + " InitialTime:" + InitialTimeConfig.getNewestInitialTime());
        return mtData.time > getLoadDelay();
    }

    @Override
    public String getStrategyName() {
        return "Newest";
    }

}
