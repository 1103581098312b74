/*
 * Keeps the device location in a lazily created singleton. requestLocation builds a location
 * service from the stored auth key and user id and subscribes the private listener. Each fix is
 * posted to a LiveData, and a fix carrying an extras bundle also fills the city id and address
 * fields and removes the listener. The getters return those fields, or -1 and empty strings while
 * the LiveData is still null.
 */
package com.sankuai.erp.standard.location;

import android.arch.lifecycle.MutableLiveData;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.MtLocationService;
import com.meituan.mars.android.libmain.defination.ILocationChangeListener;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.standard.singleton.LazySingleton;
import com.sankuai.erp.standard.uuid.UuidUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Description: 位置提供者
 */
public final class LocationProvider {

    /**
     * 定位间隔 10分钟
     */
    private static final int UPDATE_INTERVAL_MS = 10 * 60 * 1000;

    private static final int MIN_UPDATE_DISTANCE = 5;

    /**
     * Built on the first getInstance call through LazySingleton, which keeps one instance across
     * threads.
     */
    private static final LazySingleton<LocationProvider> SINGLETON = new LazySingleton<LocationProvider>() {
        @Override
        protected LocationProvider newInstance() {
            return new LocationProvider();
        }
    };

    /**
     * Holds the latest fix; a null value is what the getters below treat as not yet located.
     */
    private final MutableLiveData<Location> locationLiveData = new MutableLiveData<>();

    private long cityId;
    private String country;
    private String province;
    private String city;
    private String district;
    private String detail;

    /**
     * authKey and userId are read only in requestLocation, so they must be set before it is called
     * to take effect.
     */
    private String authKey;

    private String userId;

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return SINGLETON.get();
    }

    /**
     * 设置定位key
     *
     * @param authKey 定位key
     */
    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 开始请求定位，默认查询城市id为1
     */
    public void requestLocation() {
        MtLocationService mtLocationService = new MtLocationService
                .Builder()
                .setAuthKey(authKey)
                .setContext(AppUtils.getApplication())
                .setRequestCityId(1)
                .setUuid(UuidUtils.getUuid())
                .build();
        mtLocationService.setUserid(userId);
        MtLocationManager locationManager = mtLocationService.getLocationManager();
        // Requests updates from provider "all" and hands them to locationListener, the only place
        // the address fields are written.
        locationManager.requestLocationUpdates("all", UPDATE_INTERVAL_MS, MIN_UPDATE_DISTANCE, locationListener);
    }

    private ILocationChangeListener locationListener = new ILocationChangeListener() {
        @Override
        public void onLocationChanged(MtLocation location) {
            // postValue applies the value on the main thread later, so the getter guards may still
            // see null just after the fields below are set.
            locationLiveData.postValue(location);
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // Updates are stopped only once a fix carries extras; fixes without a bundle keep
                // the listener registered and change only the LiveData.
                MtLocationManager.getInstance().removeUpdates(this);
                // Missing keys default to -1 for the city id and to empty strings for the address
                // parts.
                cityId = bundle.getLong("cityid_mt", -1);
                country = bundle.getString("country", "");
                province = bundle.getString("province", "");
                city = bundle.getString("city", "");
                district = bundle.getString("district", "");
                detail = bundle.getString("detail", "");
            }
        }

        @Override
        public void onError(MtLocation location) {
            Log.d("", location.getMessage());
        }
    };

    public MutableLiveData<Location> getLocationLiveData() {
        return locationLiveData;
    }

    public Location getLocation() {
        return locationLiveData.getValue();
    }

    public long getCityId() {
        if (null == locationLiveData.getValue()) {
            return -1;
        }
        return cityId;
    }

    public String getCountry() {
        if (null == locationLiveData.getValue()) {
            return "";
        }
        return country;
    }

    public String getProvince() {
        if (null == locationLiveData.getValue()) {
            return "";
        }
        return province;
    }

    public String getCity() {
        if (null == locationLiveData.getValue()) {
            return "";
        }
        return city;
    }

    public String getDistrict() {
        if (null == locationLiveData.getValue()) {
            return "";
        }
        return district;
    }

    public String getDetail() {
        if (null == locationLiveData.getValue()) {
            return "";
        }
        return detail;
    }

    public String getFullAddress() {
        if (null == locationLiveData.getValue()) {
            return "";
        }
        // Parts are joined with no separator, each null part counting as empty; for example
        // country "X", province "Y", null city, district "Z" and detail "W" give "XYZW".
        return StringUtils.nullToEmpty(country) + StringUtils.nullToEmpty(province) + StringUtils.nullToEmpty(city)
                + StringUtils.nullToEmpty(district) + StringUtils.nullToEmpty(detail);
    }

}
