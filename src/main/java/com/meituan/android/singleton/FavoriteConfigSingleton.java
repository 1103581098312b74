/*
 * Adapts the shared CityController to the CityConfig interface with CityConfigAdapter; building it
 * also causes CitySingleton.getInstance to run.
 */
package com.meituan.android.singleton;

import com.sankuai.android.favorite.rx.config.CityConfig;
import com.sankuai.meituan.city.CityConfigAdapter;

public class FavoriteConfigSingleton {

    private static final LazySingletonProvider<CityConfig> provider = new LazySingletonProvider<CityConfig>() {
        @Override
        protected CityConfig createInstance() {
            return new CityConfigAdapter(CitySingleton.getInstance());
        }
    };

    public static CityConfig getInstance() {
        return provider.get();
    }
}
