/*
 * Returns the local union id from whichever DeviceInfoProvider is set in DeviceInfoManagerFactory,
 * exposed under the name getDeviceId.
 */
package com.sankuai.ng.component.devicesdk.util;

import com.sankuai.ng.component.devicesdk.factory.DeviceInfoManagerFactory;

public class DeviceInfoUtil {

    public static String getDeviceId() {
        return DeviceInfoManagerFactory.getDeviceInfoManager().getLocalUnionId();
    }
}
