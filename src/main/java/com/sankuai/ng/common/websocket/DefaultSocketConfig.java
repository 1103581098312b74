package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.AppInfo2;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.websocket.heartbeat.DefaultHeartBeatConfig;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;

import java.util.Collections;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Builds the URL from the current user and the discovered device on every call, so host and query
 * may differ between calls.
 */
final class DefaultSocketConfig implements SocketConfig {

    private static final String LOCALHOST = HostSetting.host();

    @Override
    public String getUrl() {
        DeviceInfo deviceInfo = DeviceDiscoverManager.getInstance6().getDeviceInfo();
        HttpUrl httpUrl = new HttpUrl.Builder()
                .scheme("http")
                //主pos连接本机
                .host((UserCenter2.getInstance8().isMasterPos()) ? LOCALHOST : deviceInfo.deviceIp)
                .port(3029)
                .addEncodedQueryParameter("poiId", String.valueOf(UserCenter2.getInstance8().getPoiId()))
                .addEncodedQueryParameter("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()))
                .addEncodedQueryParameter("deviceType", String.valueOf(
                        (UserCenter2.getInstance8().isMasterPos()) ? DeviceType.MASTER_POS.getCode() : DeviceType.SLAVE_POS.getCode()))
                .addEncodedQueryParameter("appCode", String.valueOf(AppInfo2.appCode))
                .build();
        return httpUrl.toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        // An empty map rather than null, as SocketConfig asks.
        return Collections.emptyMap();
    }

    /**
     * 对于副pos，每次取url都可能变化，需要重新连接
     */
    @Override
    public boolean isForceReconnect() {
        return !UserCenter2.getInstance8().isMasterPos();
    }

    @Override
    public HeartBeatConfig getHeartBeatProvider() {
        // Returns a new heartbeat config on each call.
        return new DefaultHeartBeatProvider();
    }

    private static class DefaultHeartBeatProvider extends DefaultHeartBeatConfig {

    }
}
