/*
 * Wraps the location SDK and keeps the latest fix in a static field. init sets up the location
 * service and restores the last fix saved in the default SharedPreferences, so the getters have
 * values before any new request. requestLocation starts a request only when the saved record is
 * older than cacheDuration. The listener stops updates on its first callback; on success it
 * replaces currentLocation and saves it as JSON with the current time. init must run first,
 * because appContext and cacheDuration come from it.
 */
package com.sankuai.ng.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.google.gson.Gson;
import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.MtLocationService;
import com.meituan.mars.android.libmain.defination.Config;
import com.meituan.mars.android.libmain.defination.ILocationChangeListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.meituan.retrofit2.callfactory.nvnetwork.NVNetworkCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import java.io.Serializable;

/**
 * Location定位工具类
 *
 */
public final class LocationHelper {
    private static final String TAG = "LocationHelper";
    private static final String LOCATION_INFO_KEY_NAME = "LOCATION_INFO_KEY";
    /**
     * default cache duration
     */
    private static final long DEFAULT_CACHE_DURATION = 1000 * 60 * 60 * 12; // 默认12小时
    /**
     * volatile so a location written by the listener callback is seen by getters called on other
     * threads.
     */
    private static volatile MtLocation currentLocation;
    /**
     * Set in init and used by the preference reads and writes and by createNetworkFactory.
     */
    private static Context appContext = null;
    /**
     * Zero until init runs.
     */
    private static long cacheDuration;

    /**
     * 初始化
     *
     * @param context
     * @param authKey       向研发获取的授权key, 不能为空
     * @param cacheDuration 自定义的定位有效期
     */
    public static final void init(Context context, String authKey, long cacheDuration) {
        // Must come before the builder below, because createNetworkFactory reads appContext rather
        // than its parameter.
        appContext = context.getApplicationContext();
        // A value of zero or less selects the default: 1000×60×60×12 = 43,200,000 ms.
        LocationHelper.cacheDuration = cacheDuration > 0 ? cacheDuration : DEFAULT_CACHE_DURATION;
        new MtLocationService.Builder()
                .setAuthKey(authKey)
                .setContext(context)
                .setRequestCityId(1)
                .setNetworkRequester(new com.meituan.mars.android.network_mt_retrofit.RetrofitNetworkRequester(createNetworkFactory(context)))
                .setUuid(DeviceIdUtils.getUuid(context))
                .build();
        MtLocationManager.getInstance();

        // Restores the last saved fix so getLatitude and getCityId return stored values right
        // after start-up.
        LocationInfo locationInfo = loadLocationInfo();
        if (locationInfo != null) {
            currentLocation = locationInfo.toLocation();
        }
    }

    /***
     * 获取当前的定位信息
     * @return MtLocation对象
     */
    public static MtLocation getLocation() {
        return currentLocation;
    }

    /**
     * 得到当前纬度
     *
     * @return 纬度数值，若未定位过则-1
     */
    public static double getLatitude() {
        // -1 means no fix has been received or restored.
        return null != currentLocation ? currentLocation.getLatitude() : -1;
    }

    /**
     * 得到当前经度
     *
     * @return 经度数值，若未定位过则-1
     */
    public static double getLongitude() {
        return null != currentLocation ? currentLocation.getLongitude() : -1;
    }

    /**
     * 得到cityId
     *
     * @return cityId数值，若未定位过则-1
     */
    public static long getCityId() {
        if (currentLocation != null && currentLocation.getExtras() != null) {
            // Bundle.getLong returns 0 when the key is absent.
            return currentLocation.getExtras().getLong("cityid_mt");
        }
        return -1;
    }

    /**
     * 进行一次自动定位
     */
    public static final void startLocating() {
        requestLocation(new LocationChangeListener());
    }

    /**
     * 进行定位, 只定位一次
     *
     * @param listener 自定义LocationChangeListener实例
     */
    public static final void requestLocation(LocationChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        // Expiry is judged from the saved record's timestamp, not from currentLocation. With the
        // 12-hour default, a record saved 2 hours ago skips the request.
        if (!isLocationExpired()) {
            return;
        }
        Config config = new Config();
        // The two values are computed as 15 minutes and 1 minute in milliseconds.
        config.setCacheValid(1000 * 60 * 15);
        config.setTimeOut(1000 * 60);
        // This registers for repeated updates; it happens only once because the listener removes
        // itself on its first callback.
        MtLocationManager.getInstance().requestLocationUpdates("all", 1000, 0,
                listener, config);
    }

    /***
     * 自定义NetworkFactory
     * @param context
     * @return Retrofit Call.Factory
     */
    private static RawCall.Factory createNetworkFactory(Context context) {
        NVDefaultNetworkService.Builder builder = new NVDefaultNetworkService.Builder(appContext);
        NVDefaultNetworkService nvNetworkService = builder.build();
        return NVNetworkCallFactory.create(nvNetworkService);
    }

    /***
     * 自定义的LocationChangeListener
     *
     */
    public static class LocationChangeListener implements ILocationChangeListener {
        @Override
        public void onLocationChanged(MtLocation location) {
            // Removing the listener first ends the subscription even when the location is null or
            // an error arrives.
            MtLocationManager.getInstance().removeUpdates(this);
            if (location == null) {
                return;
            }
            LogHelper.debug(TAG, "定位成功: Latitude = " + location.getLatitude() + ", Longitude = " + location.getLongitude());
            currentLocation = location;
            // Saving stamps the current time, which restarts the expiry window used by
            // requestLocation.
            saveLocation(location);
        }

        @Override
        public void onError(MtLocation location) {
            MtLocationManager.getInstance().removeUpdates(this);
            LogHelper.debug(TAG, "定位失败");
        }
    }

    private static void saveLocation(MtLocation location) {
        if (location != null) {
            LocationInfo locationInfo = new LocationInfo(location);
            Gson gson = new Gson();
            gson.toJson(locationInfo);
            // apply writes the preference asynchronously, while currentLocation is already
            // updated.
            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                    .putString(LOCATION_INFO_KEY_NAME, gson.toJson(locationInfo))
                    .apply();
        }
    }

    private static LocationInfo loadLocationInfo() {
        String locationInfoJson = PreferenceManager.getDefaultSharedPreferences(appContext)
                .getString(LOCATION_INFO_KEY_NAME, "");
        // The empty-string default means no record has been saved, so null is returned.
        if (!TextUtils.isEmpty(locationInfoJson)) {
            return new Gson().fromJson(locationInfoJson, LocationInfo.class);
        }
        return null;
    }

    private static boolean isLocationExpired() {
        LocationInfo locationInfo = loadLocationInfo();
        // Expired when no record exists or when now minus the save time exceeds cacheDuration.
        // Example: saved 13 hours ago with the 12-hour default gives true.
        return locationInfo == null
                || (System.currentTimeMillis() - locationInfo.lastestLocationTime > cacheDuration);
    }

    /**
     * Snapshot of a fix that Gson converts to and from JSON for the preferences; the no-argument
     * constructor is for Gson.
     */
    private static final class LocationInfo implements Serializable {
        public long lastestLocationTime;
        public double latitude;
        public double longitude;
        public long cityId;
        public String address;
        public String country;
        public String province;
        public String district;
        public String city;
        public String detail;

        public LocationInfo() {
            super();
        }

        public LocationInfo(MtLocation mtLocation) {
            super();
            if (mtLocation != null) {
                // The timestamp is taken when the snapshot is made, not when the fix was produced.
                lastestLocationTime = System.currentTimeMillis();
                this.latitude = mtLocation.getLatitude();
                this.longitude = mtLocation.getLongitude();
                Bundle subBundle = mtLocation.getExtras();
                if (subBundle != null) {
                    // A missing city id is stored as -1 and missing text fields as empty strings.
                    this.cityId = subBundle.getLong("cityid_mt", -1);
                    this.address = subBundle.getString("address", "");
                    this.country = subBundle.getString("country", "");
                    this.province = subBundle.getString("province", "");
                    this.district = subBundle.getString("district", "");
                    this.city = subBundle.getString("city", "");
                    this.detail = subBundle.getString("detail", "");
                }
            }
        }

        public MtLocation toLocation() {
            MtLocation locationObj = new MtLocation("");
            locationObj.setLatitude(this.latitude);
            locationObj.setLongitude(this.longitude);
            // The extras are rebuilt with the same keys the constructor reads, so getCityId works
            // on a restored location.
            Bundle bd = new Bundle();
            bd.putLong("cityid_mt", this.cityId);
            bd.putString("address", this.address);
            bd.putString("country", this.country);
            bd.putString("province", this.province);
            bd.putString("district", this.district);
            bd.putString("city", this.city);
            bd.putString("detail", this.detail);
            locationObj.setExtras(bd);
            return locationObj;
        }
    }
}
