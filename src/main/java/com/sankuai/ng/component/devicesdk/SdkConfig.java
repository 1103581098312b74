/*
 * Holds device identity and binding values in static fields, backed by persistent key-value
 * storage through FileManagerUtil. Each getter treats null, empty string or 0 as unset and then
 * loads the stored value and caches it. Setters change only the in-memory field, so callers that
 * need persistence write storage themselves. readBindPoiId skips the cache, and the bind-action
 * flag lives only in storage.
 */
package com.sankuai.ng.component.devicesdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.component.devicesdk.util.FileManagerUtil;

/**
 * 设备SDK相关配置
 */
public class SdkConfig {
    private static final String TAG = "DeviceSdkConfig";

    private static String unionId;
    private static int deviceId;
    private static int bindPoiId;
    private static String dxMappingId;

    public static void setUnionId(String unionId) {
        SdkConfig.unionId = unionId;
    }

    public static String getUnionId() {
        // An empty string counts as unset, so a stored empty value makes every call read storage
        // again.
        if (unionId == null || "".equals(unionId)) {
            unionId = FileManagerUtil.getStringWithDefault("unionId", "");
        }
        return unionId;
    }

    public static void setDeviceId(int deviceId) {
        SdkConfig.deviceId = deviceId;
    }

    public static int getDeviceId() {
        // 0 doubles as the unset marker, so an id of 0 is never cached and each call goes back to
        // storage.
        if (deviceId == 0) {
            deviceId = FileManagerUtil.getIntWithDefault("deviceId", 0);
        }
        return deviceId;
    }

    public static void setBindPoiId(int bindPoiId) {
        SdkConfig.bindPoiId = bindPoiId;
    }

    public static int getBindPoiId() {
        if (bindPoiId == 0) {
            bindPoiId = FileManagerUtil.getIntWithDefault("bindPoiId", 0);
        }
        return bindPoiId;
    }

    /**
     * 直接读取，不使用缓存
     */
    public static int readBindPoiId() {
        // Skips the static field, so a value stored after the cache was filled, or a cache changed
        // by setBindPoiId, does not affect this result.
        return FileManagerUtil.getIntWithDefault("bindPoiId", 0);
    }

    public static void setDxMappingId(String dxMappingId) {
        SdkConfig.dxMappingId = dxMappingId;
    }

    public static String getDxMappingId() {
        if (dxMappingId == null || "".equals(dxMappingId)) {
            dxMappingId = FileManagerUtil.getStringWithDefault("dxMappingId", "");
        }
        return dxMappingId;
    }

    /**
     * 判断本次绑定门店的动作是否执行成功
     *
     * @return true：执行成功， false:执行不成功
     */
    public static boolean isBindPoiActionSuccess() {
        // A missing key reads as false.
        return FileManagerUtil.getBooleanWithDefault("isSuccessExecBindPoiAction", false);
    }

    public static void clearBindPoiActionReport() {
        LogHelper.monitor(TAG, "[removeLocalBindPoiActionReport] 清除本次绑定门店动作成功的记录");
        FileManagerUtil.remove("isSuccessExecBindPoiAction");
        DeviceSdkHelper.removeBindPoiId();
    }

}
