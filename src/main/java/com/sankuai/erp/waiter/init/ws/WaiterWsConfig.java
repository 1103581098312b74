/*
 * Describes the websocket connection to a discovered local server. getUrl builds an http URL from
 * the IP of the device that DeviceDiscoverManager found, on port 3029, with query parameters for
 * the poi id, the device id, a fixed device type and the app's default version code. No headers
 * are sent, forced reconnect follows LocalServerPushManager's local mode, and the heartbeat is
 * switched off.
 */
package com.sankuai.erp.waiter.init.ws;

import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.websocket.SocketConfig;
import com.sankuai.ng.common.websocket.heartbeat.DefaultHeartBeatConfig;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;

import java.util.Collections;
import java.util.Map;

import okhttp3.HttpUrl;

public class WaiterWsConfig implements SocketConfig {


    private static final String SCHEME = "http";
    private static final int PORT = 3029;
    private static final String DEVICE_ID_PARAM = "deviceId";
    private static final String POI_ID_PARAM = "poiId";
    private static final String DEVICE_TYPE_PARAM = "deviceType";
    private static final String APP_CODE_PARAM = "appCode";

    @Override
    public String getUrl() {
        // The result of getDeviceInfo is used without a null check, so a server must already have
        // been discovered before the URL is requested.
        DeviceInfo serverInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
        return new HttpUrl.Builder().scheme(SCHEME).host(serverInfo.deviceIp)
                .port(PORT)
                .addEncodedQueryParameter(POI_ID_PARAM, String.valueOf(UserCenter2.getInstance().getPoiId()))
                .addEncodedQueryParameter(DEVICE_ID_PARAM, String.valueOf(UserCenter2.getInstance().getDeviceId()))
                .addEncodedQueryParameter(DEVICE_TYPE_PARAM, "4")
                .addEncodedQueryParameter(APP_CODE_PARAM, String.valueOf(DeviceInfoUtil.getDefaultVersionCode())).build().toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public boolean isForceReconnect() {
        return LocalServerPushManager.isLocalMode();
    }

    @Override
    public HeartBeatConfig getHeartBeatProvider() {
        return new DefaultHeartBeatConfig() {
            @Override
            public boolean isHeartBeatStart() {
                return false;
            }
        };
    }
}
