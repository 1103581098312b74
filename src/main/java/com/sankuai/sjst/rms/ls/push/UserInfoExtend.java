/*
 * Mutable holder of a device's id, type and IP plus its store id, compared by value across all
 * four fields.
 */
package com.sankuai.sjst.rms.ls.push;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The all-args constructor takes the fields in declaration order: deviceId, deviceType, ip, poiId.
 * Lombok skips getters already written below; ToString prints all four fields.
 */
@AllArgsConstructor
@Getter
@ToString
public class UserInfoExtend {
    /**
     * 设备id
     */
    Integer deviceId;
    /**
     * 设备类型
     */
    Integer deviceType;
    /**
     * 设备IP
     */
    String ip;
    /**
     * 门店ID
     */
    Integer poiId;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass test means a subclass instance never equals an instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserInfoExtend that = (UserInfoExtend) obj;
        // Objects.equals treats two null fields as equal; hashCode hashes the same four fields so
        // equal objects hash alike.
        return java.util.Objects.equals(deviceId, that.deviceId) &&
                java.util.Objects.equals(deviceType, that.deviceType) &&
                java.util.Objects.equals(ip, that.ip) &&
                java.util.Objects.equals(poiId, that.poiId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(deviceId, deviceType, ip, poiId);
    }
}
