package com.sankuai.xm.login;

/**
 * Keys of the login layer's remote (matrix) configuration.
 */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    public static final class IpSpeedKeys {
        /** JSON config of the address speed test. */
        public static final String CONFIG_KEY = "xm_sdk_ip_speed_config";

        private IpSpeedKeys() {
        }
    }
}
