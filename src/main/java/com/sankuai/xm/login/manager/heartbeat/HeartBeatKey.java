/*
 * Builds a key string by joining the platform helper's APN name and local IP address with an
 * underscore. For example, values x and y give x_y.
 */
package com.sankuai.xm.login.manager.heartbeat;

import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;

public class HeartBeatKey {
    /**
     * 由设备标识和密钥拼接而成，任一为空时返回 null
     */
    public static String getSessionKey() {
        String deviceId = PlatformHelperWrapper.getInstance().getAPNName(true);
        String secret = PlatformHelperWrapper.getInstance().getLocalIP();
        if (StringUtils2.isEmpty(deviceId) || StringUtils2.isEmpty(secret)) {
            return null;
        }

        return deviceId + "_" + secret;
    }
}
