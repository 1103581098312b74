package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.websocket.heartbeat.DefaultHeartBeatConfig;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;

import java.util.Collections;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Builds the URL from the current user and the host setting on every call, so the query may differ
 * between calls.
 */
final class DefaultSocketConfig implements SocketConfig {

    @Override
    public String getUrl() {
        HttpUrl httpUrl = new HttpUrl.Builder()
                .scheme("http")
                // The push server is the local server's, at the host setting, for the master POS
                // and the others alike.
                .host(HostSetting.host())
                .port(3029)
                .addEncodedQueryParameter("poiId", String.valueOf(UserCenter2.getInstance8().getPoiId()))
                .addEncodedQueryParameter("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()))
                .addEncodedQueryParameter("deviceType", String.valueOf(
                        (UserCenter2.getInstance8().isMasterPos()) ? DeviceType.MASTER_POS.getCode() : DeviceType.SLAVE_POS.getCode()))
                .addEncodedQueryParameter("appCode", String.valueOf(AppInfo.appCode))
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
