/*
 * Holds one process-wide DeviceInfoProvider in a static field. The field starts with a built-in
 * placeholder and is replaced through setDeviceInfoManager. Each getDeviceInfoManager call returns
 * whichever instance was set last.
 */
package com.sankuai.ng.component.devicesdk.factory;

import com.sankuai.ng.component.devicesdk.common.DeviceInfoProvider;
import com.sankuai.ng.component.devicesdk.common.NestedStringMap;

public class DeviceInfoManagerFactory {

    /**
     * Until a provider is set, getLocalUnionId answers "" and createNestedMap gives a new empty
     * NestedStringMap.
     */
    private static DeviceInfoProvider deviceInfoManager = new DefaultDeviceInfoManager();

    /**
     * Rejects null with a RuntimeException, so getDeviceInfoManager can never return null.
     */
    public static void setDeviceInfoManager(DeviceInfoProvider deviceInfoManager) {
        if (deviceInfoManager == null) {
            throw new RuntimeException("IDeviceInfoManager is null");
        }
        DeviceInfoManagerFactory.deviceInfoManager = deviceInfoManager;
    }

    public static DeviceInfoProvider getDeviceInfoManager() {
        return deviceInfoManager;
    }

    /**
     * 默认实现
     */
    private static class DefaultDeviceInfoManager implements DeviceInfoProvider {

        @Override
        public NestedStringMap createNestedMap() {
            return new NestedStringMap();
        }

        @Override
        public String getLocalUnionId() {
            return "";
        }
    }
}
