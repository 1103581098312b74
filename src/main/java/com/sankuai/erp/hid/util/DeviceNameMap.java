/*
 * Maps the DeviceType values ICREADER_DEVICE and SMART_PLATE_DEVICE to IcReader and SmartPlate,
 * the same names DeviceConverter uses.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.device.DeviceType;

import java.util.HashMap;
import java.util.Map;

public class DeviceNameMap {

    protected static final Map<DeviceType, String> NAMES = new HashMap<>();

    static {
        NAMES.put(DeviceType.ICREADER_DEVICE, "IcReader");
        NAMES.put(DeviceType.SMART_PLATE_DEVICE, "SmartPlate");
    }

    private DeviceNameMap() {
        throw new UnsupportedOperationException("This is a utility class!");
    }

    public static String getDeviceName(DeviceType type) {
        // Any other type, or null, yields null.
        return NAMES.get(type);
    }
}
