package com.sankuai.ng.component.devicesdk.common;

/**
 * 提供DeviceInfoProvider接口
 * <p>
 * 适用于配置执行Sdk设备信息
 */
public interface DeviceInfoProvider {

    /**
     * 获取设备唯一标识
     *
     * @return union Id
     */
    String getLocalUnionId();

    /**
     * 创建嵌套map
     *
     * @return {@link NestedStringMap}
     */
    NestedStringMap createNestedMap();
}
