/*
 * Supplies the settings for one outbound socket connection to a device at the given ip. getUrl
 * builds the address, with this host's poi id, device id, device type and app code as query
 * parameters. The nested heartbeat config reports the same identity with a fixed interval and
 * timeout. Poi and device ids are read from MasterPosContext on every call rather than captured at
 * construction.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.ng.common.websocket.SocketConfig;
import com.sankuai.ng.common.websocket.heartbeat.DefaultHeartBeatConfig;
import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.Collections;
import java.util.Map;

import okhttp3.HttpUrl;

public class WebSocketConfig implements SocketConfig {
    
    private static final int HEARTBEAT_INTERVAL = 15;

    private static final int HEARTBEAT_TIMEOUT = 10;

    private final String ip;
    
    WebSocketConfig(String ip) {
        this.ip = ip;
    }
    
    @Override
    public String getUrl() {
        HttpUrl.Builder url = new HttpUrl.Builder().scheme("http")
                .host(ip)
                .port(3030)
                .addEncodedQueryParameter("poiId", String.valueOf(MasterPosContext.getDelayedPoiId()))
                .addEncodedQueryParameter("deviceId", String.valueOf(MasterPosContext.getDelayedDeviceId()))
                .addEncodedQueryParameter("deviceType", String.valueOf(DeviceType.MASTER_POS.getType()))
                .addEncodedQueryParameter("appCode", String.valueOf(AppCodeEnum.ANDROID_LS.getCode()));
        return url.build().toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public HeartBeatConfig getHeartBeatProvider() {
        // A new provider is returned on each call; it keeps no state of its own and reads the ids
        // from MasterPosContext each time.
        return new HeartBeatProvider();
    }

    @Override
    public boolean isForceReconnect() {
        return true;
    }
    
    private static class HeartBeatProvider extends DefaultHeartBeatConfig {
        @Override
        public int getDeviceId() {
            return MasterPosContext.getDelayedDeviceId();
        }

        @Override
        public int getPoiId() {
            return MasterPosContext.getDelayedPoiId();
        }

        @Override
        public int getDeviceType() {
            return DeviceType.MASTER_POS.getType();
        }

        @Override
        public int getHeartBeatInterval() {
            return HEARTBEAT_INTERVAL;
        }

        @Override
        public int getHeartBeatTimeout() {
            return HEARTBEAT_TIMEOUT;
        }

        @Override
        public boolean isHeartBeatStart() {
            return true;
        }
    }
    
}
