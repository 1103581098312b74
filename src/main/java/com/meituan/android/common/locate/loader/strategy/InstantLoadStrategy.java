/*
 * Accepts any non-cached location, and a cached one only while the milliseconds between the
 * current elapsedRealtime and its time stay below the inherited discountMode. Both constructors
 * set accuracy to 0, and MtLocationData checks come unchanged from NormalLoadStrategy.
 */
package com.meituan.android.common.locate.loader.strategy;

import android.os.SystemClock;

import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.LocationData;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * InstantLoadStrategy精度要求为0，缓存结果在超时时间内视为有效
 */
@Deprecated
public class InstantLoadStrategy extends NormalLoadStrategy {

    public InstantLoadStrategy() {
        super(LocationLoaderFactory.LoadStrategy.instant);
        this.accuracy = 0;
    }

    /**
     * 这里的constructor提供InstantLoadStrategy的子类构造
     */
    public InstantLoadStrategy(LocationLoaderFactory.LoadStrategy type) {
        super(type);
        this.accuracy = 0;
    }

    /**
     * 比较缓存结果的获取时间与超时时间discountMode
     *
     * @param data 待验证的定位结果
     * @return 验证结果
     */
    @Override
    public boolean isValid(LocationData data) {
        boolean isValid = true;
        if (data.cached) {
            long currentTime = SystemClock.elapsedRealtime();
            // The comparison is strict: if discountMode were 30000, a cached result 29999 ms old
            // passes and one exactly 30000 ms old is rejected.
            isValid = currentTime - data.time < discountMode;
            LogUtils.d("current time - locationGotTime: " + (currentTime - data.time));
        }
        return isValid;
    }

    @Override
    public String getStrategyName() {
        return "Instant";
    }

}
