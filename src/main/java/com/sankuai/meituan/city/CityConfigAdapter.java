/*
 * Adapts a CityLocationService to FavoriteCityConfig by forwarding each query: availability reads
 * isLocating, the city id reads getLocateTime, and the update time reads getLastLocateTime.
 */
package com.sankuai.meituan.city;

import com.meituan.android.base.CityLocationService;
import com.sankuai.android.favorite.rx.config.FavoriteCityConfig;

public class CityConfigAdapter implements FavoriteCityConfig {
    private CityLocationService cityInfo;

    @Override
    public boolean isCityAvailable() {
        return this.cityInfo.isLocating();
    }

    @Override
    public long getCityId() {
        return this.cityInfo.getLocateTime();
    }

    @Override
    public long getCityUpdateTime() {
        return this.cityInfo.getLastLocateTime();
    }

    public CityConfigAdapter(CityLocationService cityInfo) {
        this.cityInfo = cityInfo;
    }
}
