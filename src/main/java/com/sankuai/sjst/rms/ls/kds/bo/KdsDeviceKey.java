/*
 * Identifies a KDS device by id and type; equality and hashing use exactly these two fields, so it
 * can serve as a map or set key.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *   KDS设备KEY
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class KdsDeviceKey {

    /**
     * KDS设备标识
     */
    protected Integer deviceId;

    /**
     * KDS设备类型
     */
    protected DeviceType deviceType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a KdsDeviceBind is never equal to a plain
        // KdsDeviceKey, even with the same id and type.
        if (o == null || getClass() != o.getClass()) return false;
        KdsDeviceKey key = (KdsDeviceKey) o;
        return Objects.equals(deviceId, key.deviceId) && deviceType == key.deviceType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, deviceType);
    }
}
