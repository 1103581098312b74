package com.sankuai.ng.component.devicesdk;

/**
 * The device SDK's ids as seen by its users: the poi the device is bound to, and the union and
 * device ids the host hands in. Values live in SdkConfig (memory, backed by the SDK's file store).
 */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    /**
     * @return the poi id this device is bound to, 0 when unbound
     */
    public static int getPoiId() {
        return SdkConfig.getBindPoiId();
    }

    public static void setUnionId(String unionId) {
        SdkConfig.setUnionId(unionId == null ? "" : unionId);
    }

    public static void setDeviceId(Integer deviceId) {
        SdkConfig.setDeviceId(deviceId == null ? 0 : deviceId);
    }
}
