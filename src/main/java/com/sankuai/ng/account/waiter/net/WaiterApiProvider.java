/*
 * Supplies the network settings for the waiter API interfaces. The host is the IP currently
 * reported by DeviceDiscoverManager on http port 3028, and headers come from UserCenter2 and
 * AppInfo. The debug flag comes from AppInfo and the clock from TimeManager2, and the merchant
 * number is passed as extra monitoring data. It adds no query params or interceptors.
 */
package com.sankuai.ng.account.waiter.net;

import android.text.TextUtils;

import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.provider.OkHttpConfigProvider;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.config.ConfigVersion;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaiterApiProvider extends OkHttpConfigProvider {
    /**
     * Read on every call, so the host follows the discovery manager when its current IP changes.
     */
    public static String getDiscoveredHost() {
        return DeviceDiscoverManager.getInstance().getCurrentIp();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // A new map is built on each call, so headers show the UserCenter2 and AppInfo values at
        // the moment the request is made.
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("p", String.valueOf(UserCenter2.getInstance8().getPoiId()));

        // The d header is left out when the device ID is zero, rather than being sent as "0".
        if (UserCenter2.getInstance8().getDeviceId() != 0) {
            headers.put("d", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        }

        headers.put("a", String.valueOf(UserCenter2.getInstance8().getAccountId()));
        headers.put("dt", String.valueOf(AppInfo.deviceType));
        headers.put("v", String.valueOf(AppInfo.version));
        headers.put("lsVersion", AppInfo.lsVersion);
        headers.put("appCode", String.valueOf(AppInfo.appCode));
        headers.put("cv", String.valueOf(ConfigVersion.getCurrentCv()));
        headers.put("u", AppInfo.userAgent);
        // The token header is added only when non-empty, so a blank token is never sent.
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getLoginToken())) {
            headers.put("loginToken", UserCenter2.getInstance8().getLoginToken());
        }
        headers.put("businessTest", String.valueOf(UserCenter2.getInstance8().isUpdated()));
        headers.put("ma", AppInfo.machineAddress);
        // Carries this device's own IP as reported by NetworkUtils.
        headers.put("X-Forwarded-For", NetworkUtils.getIpAddress());

        return headers;
    }

    /**
     * A fresh empty map on each call, so a caller adding to it does not affect later calls.
     */
    @Override
    public HashMap<String, String> getParams() {
        return new HashMap<>();
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        return new ArrayList<>();
    }

    @Override
    public String getHost() {
        // For a discovered host h, this yields an http URL for h on port 3028, built anew on each
        // call.
        return new HttpUrl.Builder().scheme("http").host(getDiscoveredHost()).port(3028).build().toString();
    }

    @Override
    public boolean isDebug() {
        return AppInfo.debug;
    }

    @Override
    public long getCurrentTime() {
        return TimeManager2.getInstance().now();
    }

    /**
     * singletonMap is immutable and holds whatever getMerchantNo returns, including null.
     */
    @Override
    public Map<String, String> getCatExtraData() {
        return Collections.singletonMap("merchantNo", UserCenter2.getInstance8().getMerchantNo());
    }
}
