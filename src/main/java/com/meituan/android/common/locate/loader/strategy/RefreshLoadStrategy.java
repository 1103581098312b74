/*
 * Accepts a location that is not cached, or one whose time is later than createTime minus the
 * refresh initial time, clamped at zero. createTime is fixed when the strategy is built and is
 * never reset. For LocationData, a result whose extras "from" starts with "offline" is rejected
 * first; the MtLocationData path has no such check. Unlike NormalLoadStrategy, nothing is measured
 * against the current clock. isMarkLocation reports a "mark" provider for LocationData and always
 * returns false for MtLocationData.
 */
package com.meituan.android.common.locate.loader.strategy;

import android.os.Bundle;
import android.os.SystemClock;

import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.LocationData;
import com.meituan.android.common.locate.MtLocationData;
import com.meituan.android.common.locate.loader.BaseLoadStrategy;
import com.meituan.android.common.locate.reporter.InitialTimeConfig;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * RefreshLoadStrategy: 非缓存结果，或获取时间晚于createTime与InitialTime之差的结果视为有效
 */
@Deprecated
public class RefreshLoadStrategy extends BaseLoadStrategy {

    /**
     * 创建时记录的时间
     */
    private long createTime;

    public RefreshLoadStrategy() {
        super(LocationLoaderFactory.LoadStrategy.refresh);
        this.createTime = SystemClock.elapsedRealtime();
    }

    /**
     * 判断结果是否缓存，以及获取时间是否大于createTime与InitialTime之差
     *
     * @param data 待验证的定位结果
     * @return 验证结果
     */
    @Override
    public boolean isValid(LocationData data) {
        LogUtils.d("Refresh isCachedLocation : " + data.cached);
        LogUtils.d("Refresh locationGotTime : " + data.time + " createTime : " + getCreateDelay() + " InitialTime:" + InitialTimeConfig.getRefreshInitialTime());

        boolean isValid = false;
        if (data.location != null) {
            Bundle extras = data.location.getExtras();
            if ((extras != null) && (extras.getString("from") != null) && (extras.getString("from").startsWith(
                    "offline"))) {
                return false;
            }
        }
        // Example: createTime 50000 and initial time 10000 give a threshold of 40000, so a cached
        // time of 40000 fails and 45000 passes. An uncached result passes whatever its time.
        if (!data.cached || data.time > getCreateDelay()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * createTime与initialTime的差值，最小为0
     */
    private long getCreateDelay() {
        return Math.max(0, createTime - InitialTimeConfig.getRefreshInitialTime());
    }

    @Override
    public boolean isValid(MtLocationData mtData) {
        LogUtils.d("Refresh isCacheMtLocation : " + mtData.cached);
        LogUtils.d("Refresh locationGotTime : " + mtData.time + " createTime : " + getCreateDelay() + " InitialTime:" + InitialTimeConfig.getRefreshInitialTime());
        // The same threshold applies here, but offline results are not filtered out.
        return !mtData.cached || mtData.time > getCreateDelay();
    }

    @Override
    public boolean isMarkLocation(LocationData data) {
        // data.location must be non-null, since its provider is read directly.
        return "mark".equals(data.location.getProvider());
    }

    @Override
    public boolean isMarkLocation(MtLocationData mtData) {
        return false;
    }

    @Override
    public String getStrategyName() {
        return "Refresh";
    }

}
