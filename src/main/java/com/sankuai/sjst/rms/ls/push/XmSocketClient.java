/*
 * Pairs a UserInfo with a device id, device type and store id, built through Lombok's builder;
 * equality uses the three ids only.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.erp.xm.UserInfo;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
public class XmSocketClient {
    /**
     * Its getter comes from Lombok's Getter and its setter is written below; it is left out of
     * equals and hashCode.
     */
    UserInfo userInfo;

    int deviceId;

    int deviceType;

    int poiId;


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

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        XmSocketClient that = (XmSocketClient) obj;
        // Two clients with the same device, type and store are equal whatever their UserInfo, and
        // hashCode uses the same three ids so they hash alike.
        return deviceId == that.deviceId &&
                deviceType == that.deviceType &&
                poiId == that.poiId;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(deviceId, deviceType, poiId);
    }
}
