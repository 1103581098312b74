package com.sankuai.ng.common.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A uuid made from this device's id ({@link DeviceIdHelper}), so it is the same on every start.
 */
public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    public static String getUuid(Context context) {
        String deviceId = DeviceIdHelper.getDeviceId(context);
        return UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
