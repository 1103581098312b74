/*
 * Declares the read-only view of device, app and login state that the device SDK queries, plus
 * string key constants. Implementations supply every getter; the interface says nothing about
 * where the values come from.
 */
package com.sankuai.ng.component.devicesdk.env;

/**
 * 设备环境信息
 */
public interface DeviceEnvironment {
    int DEFAULT_VALUE = 0;
    /**
     * The key texts mirror getDeviceId, getUnionId, getBindPoiId and getDxMappingId. The last key
     * pairs with getBindPoiActionResult, which returns a String rather than a boolean.
     */
    String DEVICE_ID_KEY = "deviceId";
    String UNION_ID_KEY = "unionId";
    String BIND_POI_ID_KEY = "bindPoiId";
    String DX_MAPPING_ID_KEY = "dxMappingId";
    String IS_SUCCESS_EXEC_BIND_POI_ACTION_KEY = "isSuccessExecBindPoiAction";

    /**
     * 环境类型
     */
    int getEnvType();

    /**
     * 设备id
     */
    String getDeviceId();

    /**
     * app版本号
     */
    int getVersionCode();

    /**
     * 设备唯一id
     */
    String getUnionId();

    /**
     * 绑定的门店id
     */
    String getBindPoiId();

    /**
     * dx 映射id
     */
    String getDxMappingId();

    /**
     * 执行绑定门店操作结果
     */
    String getBindPoiActionResult();

    /**
     * 设备状态
     */
    int getStatus();

    /**
     * 应用名称
     */
    String getAppName();

    /**
     * 登录认证用户token
     */
    String getToken();

    /**
     * 门店ID
     */
    String getShopId();

    /**
     * 租户(商户)id
     */
    String getTenantId();

    /**
     * 是否是Debug版本
     */
    boolean isDebug();

    /**
     * 是否已经登录
     */
    boolean isLoggedIn();

    /**
     * 设备名称
     */
    String getDeviceName();

    /**
     * 应用版本(包版本)
     */
    String getAppVersion();


}
