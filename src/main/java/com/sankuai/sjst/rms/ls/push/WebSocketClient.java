/*
 * Pairs a Socket.IO client connection with a device id, device type and store id, built through
 * Lombok's builder.
 */
package com.sankuai.sjst.rms.ls.push;

import com.corundumstudio.socketio.SocketIOClient;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Ids left unset on the builder stay 0, since all three are ints.
 */
@Builder
@Getter
@ToString
public class WebSocketClient {
    /**
     * Not part of equals or hashCode.
     */
    private SocketIOClient client;

    private int deviceId;

    private int deviceType;

    private int poiId;

    public SocketIOClient getClient() {
        return client;
    }

    public void setClient(SocketIOClient client) {
        this.client = client;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            WebSocketClient that = (WebSocketClient) obj;
            // Equality ignores the connection: two wrappers with the same device, type and store
            // match even when their SocketIOClient differs, so a hash set keeps the first and a
            // later add is ignored.
            return deviceId == that.deviceId &&
                    deviceType == that.deviceType &&
                    poiId == that.poiId;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(deviceId, deviceType, poiId);
        }
}
