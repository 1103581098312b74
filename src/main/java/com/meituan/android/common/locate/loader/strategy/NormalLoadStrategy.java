/*
 * Rejects any location whose extras name an offline source. It then accepts the location if it was
 * not cached. A cached one is accepted while its age is under markTimeout when its provider is
 * "mark", or under discountMode for any other provider or a missing location. For LocationData,
 * any "from" value starting with "offline" counts as offline; for MtLocationData it must equal
 * "offline" exactly. isMarkLocation reports a "mark" provider, and the subclasses build on these
 * checks.
 */
package com.meituan.android.common.locate.loader.strategy;

import android.os.Bundle;
import android.os.SystemClock;

import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.LocationData;
import com.meituan.android.common.locate.MtLocationData;
import com.meituan.android.common.locate.loader.BaseLoadStrategy;

/**
 * NormalLoadStrategy: 非缓存结果有效，缓存结果在超时时间内有效
 */
public class NormalLoadStrategy extends BaseLoadStrategy {

    /**
     * 没有预设参数的时候使用这个默认的构造
     */
    public NormalLoadStrategy() {
        super(LocationLoaderFactory.LoadStrategy.normal);
    }

    /**
     * 这里的constructor提供NormalLoadStrategy的子类构造
     */
    public NormalLoadStrategy(LocationLoaderFactory.LoadStrategy type) {
        super(type);
    }

    /**
     * 比较定位返回结果是否缓存，以及缓存策略
     *
     * @param data 待验证的定位结果
     * @return 验证结果
     */
    @Override
    public boolean isValid(LocationData data) {
        if (data.location != null) {
            Bundle extras = data.location.getExtras();
            if ((extras != null) && (extras.getString("from") != null) && (extras.getString("from").startsWith(
                    "offline"))) {
                return false;
            }
        }
        // A non-cached result returns true before any age is read. Example with markTimeout 60000
        // and discountMode 30000: a cached "mark" result 40000 ms old passes, and a cached result
        // from another provider of the same age fails.
        return !data.cached ||
                (data.location != null && "mark".equals(data.location.getProvider())
                        && SystemClock.elapsedRealtime() - data.time < markTimeout) ||
                ((data.location == null || !"mark".equals(data.location.getProvider()))
                        && SystemClock.elapsedRealtime() - data.time < discountMode);
    }

    @Override
    public boolean isValid(MtLocationData mtData) {
        if (mtData.location != null) {
            Bundle extras = mtData.location.getExtras();
            // Only the exact value "offline" is rejected here, so "offline2" would go on to the
            // cache checks.
            if ((extras != null) &&
                    "offline".equals(extras.getString("from"))) {
                return false;
            }
        }
        return !mtData.cached ||
                (mtData.location != null && "mark".equals(mtData.location.getProvider())
                        && SystemClock.elapsedRealtime() - mtData.time < markTimeout) ||
                ((mtData.location == null || !"mark".equals(mtData.location.getProvider()))
                        && SystemClock.elapsedRealtime() - mtData.time < discountMode);
    }

    @Override
    public boolean isMarkLocation(LocationData data) {
        // data.location must be non-null, since its provider is read directly.
        return "mark".equals(data.location.getProvider());
    }

    @Override
    public boolean isMarkLocation(MtLocationData mtData) {
        return "mark".equals(mtData.location.getProvider());
    }

    @Override
    public String getStrategyName() {
        return "normal";
    }

}
