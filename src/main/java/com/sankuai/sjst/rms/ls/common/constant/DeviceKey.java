/*
 * Value object identifying a connected device by its id, app code and device type, built through
 * Lombok's builder or all-args constructor.
 */
package com.sankuai.sjst.rms.ls.common.constant;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 设备key
 */
@Builder
@Data
@AllArgsConstructor
public class DeviceKey {

    /**
     * 设备id
     */
    Integer deviceId;

    /**
     * app_code
     */
    Integer appCode;

    /**
     * device_type
     */
    Integer deviceType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceKey deviceKey = (DeviceKey) o;
        return Objects.equals(deviceId, deviceKey.deviceId) &&
                Objects.equals(appCode, deviceKey.appCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, appCode);
    }
}
