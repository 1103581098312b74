/*
 * Supplies a LocationLoaderFactory whose loaders time each location request and log the result
 * through LocateLogger. SpawnLoaderFactory fills in a default 15000 ms locationTimeout when no
 * config is given and builds each loader on the application Context. SpawnLocationLoader stamps
 * the start time in onStartLoading, and deliverResult logs the elapsed time with the real result
 * before passing on a result that a custom location may replace on the test device.
 */
package com.meituan.android.singleton;

import android.content.Context;
import android.location.Location;

import com.meituan.android.base.BaseConfig2;
import com.meituan.android.common.locate.BaseLoaderFactory;
import com.meituan.android.common.locate.LocateConfig;
import com.meituan.android.common.locate.LocateService;
import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.loader.BaseLocateStrategy;
import com.meituan.android.common.locate.loader.DefaultLocateConfig;
import com.meituan.android.common.locate.loader.LocateStrategy;
import com.meituan.android.common.locate.loader.LocationLoader;
import com.sankuai.android.spawn.locate.LocationCache;
import com.sankuai.android.spawn.utils.AnalyticsUtils;
import com.sankuai.meituan.dev.customLocation.CustomLocationManager;

public class LocationLoaderSingleton {

    private static final LazySingletonProvider<LocationLoaderFactory> provider = new LazySingletonProvider<LocationLoaderFactory>() {
        @Override
        protected LocationLoaderFactory createInstance() {
            return new SpawnLoaderFactory(LocateProviderSingleton.getInstance(),
                    LocateSingleton.getInstance());
        }
    };

    public static LocationLoaderFactory getInstance() {
        return provider.get();
    }

    /**
     * 继承自 LocationLoader，完善统计逻辑.
     */
    static class SpawnLocationLoader extends LocationLoader {

        /**
         * Set in onStartLoading and read in deliverResult to compute the load time.
         */
        private long startTime;

        /**
         * Source of the custom location delivered on the test device.
         */
        private LocationCache fallbackLocator;

        public SpawnLocationLoader(Context context, LocateService locateService, LocateStrategy locateParams,
                                   LocationCache fallbackLocator) {
            super(context, locateService, locateParams);
            this.fallbackLocator = fallbackLocator;
        }

        @Override
        protected void onStartLoading() {
            startTime = System.currentTimeMillis();
            super.onStartLoading();
        }

        @Override
        public void deliverResult(Location data) {
            // 内测渠道开启自定义位置时，下发自定义位置，统计仍记录真实结果
            Location result = data;
            // Only data is logged, while result may be the custom location. Example: a null result
            // 12000 ms after start is logged as an error with timeout, since LocateLogger's 10000
            // ms threshold is below the 15000 ms default request timeout.
            if ("meituaninternaltest".equals(BaseConfig2.deviceModel)) {
                if (CustomLocationManager.isEnabled()) {
                    result = fallbackLocator.getLocation();
                }
            }
            AnalyticsUtils.logLocation(data);
            if (data != null) {
                LocateLogger.logLocateSuccess(data, System.currentTimeMillis() - startTime);
            } else {
                LocateLogger.logLocateError(System.currentTimeMillis() - startTime);
            }
            // Delivery runs after logging, so the logs reflect the real result even when a custom
            // one is delivered.
            super.deliverResult(result);
        }
    }

    static class SpawnLoaderFactory extends BaseLoaderFactory {

        private LocationCache locator;

        public SpawnLoaderFactory(LocateService locateService, LocationCache fallbackLocator) {
            super(locateService);
            this.locator = fallbackLocator;
        }

        @Override
        protected LocationLoader createLoader(Context context, LocateService locateService, BaseLocateStrategy locateParams,
                                              LocateConfig requestParams) {
            // A caller-supplied config is used unchanged; only a missing one gets the 15000
            // default.
            if (requestParams == null) {
                requestParams = new DefaultLocateConfig();
                requestParams.set("locationTimeout", "15000");
            }
            locateParams.setConfig(requestParams);
            // The loader is handed the application Context rather than the Context the caller
            // passed in.
            return new SpawnLocationLoader(context.getApplicationContext(), locateService, locateParams,
                    locator);
        }
    }
}
