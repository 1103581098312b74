/*
 * Keeps NormalLoadStrategy's validity rules but widens the mark check. Any cached result counts as
 * a mark location, as does any result whose provider is "mark".
 */
package com.meituan.android.common.locate.loader.strategy;

import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.LocationData;
import com.meituan.android.common.locate.MtLocationData;

/**
 * UseCacheLoadStrategy: 缓存结果也视为mark定位
 */
@Deprecated
public class UseCacheLoadStrategy extends NormalLoadStrategy {

    public UseCacheLoadStrategy() {
        super(LocationLoaderFactory.LoadStrategy.useCache);
    }

    @Override
    public boolean isMarkLocation(LocationData data) {
        // The provider is read before the cached flag, so data.location must be non-null even for
        // cached results.
        return super.isMarkLocation(data) || data.cached;
    }

    @Override
    public boolean isMarkLocation(MtLocationData mtData) {
        return super.isMarkLocation(mtData) || mtData.cached;
    }


    @Override
    public String getStrategyName() {
        return "UseCache";
    }

}
