/*
 * Builds the shared LocationCache on top of LocateProviderSingleton's service, extended so each
 * location update is first copied to other modules before the cache's own handling. On devices
 * whose BaseConfig2.deviceModel is "meituaninternaltest", creation also initializes
 * CustomLocationManager with the same service.
 */
package com.meituan.android.singleton;

import android.os.Bundle;

import com.dianping.mainboard.MainboardSettings;
import com.meituan.android.base.BaseConfig2;
import com.meituan.android.common.locate.LocateResult;
import com.meituan.android.common.statistics.StatisticsFacade;
import com.sankuai.android.spawn.locate.LocationCache;
import com.sankuai.meituan.dev.customLocation.CustomLocationManager;

public class LocateSingleton {

    private static final LazySingletonProvider<LocationCache> provider = new LazySingletonProvider<LocationCache>() {
        @Override
        protected LocationCache createInstance() {
            LocationCache result = new LocationCache(LocateProviderSingleton.getInstance()) {

                @Override
                public boolean onLocationUpdate(LocateResult data) {

                    // On the test device model with a custom location enabled, the update returns
                    // true at once, so neither the shared settings nor the cache see the real
                    // result; otherwise any custom location state is reset.
                    if ("meituaninternaltest".equals(BaseConfig2.deviceModel)) {
                        if (CustomLocationManager.isEnabled()) {
                            return true;
                        } else {
                            CustomLocationManager.reset();
                        }
                    }

                    // Statistics only get lat and lng when a location exists; the copies below run
                    // even for a null location.
                    if (data.location != null) {
                        StatisticsFacade.getChannel(null).updateEnvironment("lat",
                                String.valueOf(data.location.getLatitude()));
                        StatisticsFacade.getChannel(null).updateEnvironment("lng",
                                String.valueOf(data.location.getLongitude()));
                    }
                    AnalyseInfosSingleton.getInstance().location = data.location;

                    //点评 Location信息设置
                    MainboardSettings mainboardSettings = MainboardSettings.getInstance();
                    // A null location is written as latitude 0 and longitude 0.
                    mainboardSettings.setLat(data.location != null ? data.location.getLatitude() : 0);
                    mainboardSettings.setLng(data.location != null ? data.location.getLongitude() : 0);
                    mainboardSettings.setLocation(data.location);
                    if (data.location != null) {
                        Bundle extras = data.location.getExtras();
                        if (extras != null) {
                            // Bundle.getDouble gives 0.0 when the gpslat or gpslng key is missing.
                            mainboardSettings.setLat84(extras.getDouble("gpslat"));
                            mainboardSettings.setLng84(extras.getDouble("gpslng"));
                        }
                    }
                    // The cache's own update runs last, after every copy above.
                    return super.onLocationUpdate(data);
                }
            };

            if ("meituaninternaltest".equals(BaseConfig2.deviceModel)) {
                CustomLocationManager
                        .init(ContextSingleton.getInstance(), LocateProviderSingleton.getInstance());
            }

            return result;
        }
    };

    public static LocationCache getInstance() {
        return provider.get();
    }
}
