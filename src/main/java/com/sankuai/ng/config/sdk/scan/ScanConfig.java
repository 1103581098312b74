/*
 * Holds a long timeout and a map of string parameters, built by a nested builder whose build()
 * copies the timeout value and the map reference into a new ScanConfig.
 */
package com.sankuai.ng.config.sdk.scan;

import java.util.Map;

public final class ScanConfig {
    long timeout;
    Map<String, String> params;

    public ScanConfig() {
    }

    /**
     * The map is shared by reference; a builder with no setter calls yields timeout 0 and null
     * params.
     */
    public ScanConfig(ScanConfig other) {
        this.timeout = other.timeout;
        this.params = other.params;
    }

    public long getTimeout() {
        return timeout;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static class ScanConfigBuilder{
        private ScanConfig scanConfig;
        public ScanConfigBuilder(){
            this.scanConfig = new ScanConfig();
        }

        public ScanConfigBuilder setTimeout(long timeout) {
            scanConfig.timeout = timeout;
            return this;
        }

        public ScanConfigBuilder setParams(Map<String, String> params) {
            scanConfig.params = params;
            return this;
        }

        public ScanConfig build() {
            return new ScanConfig(scanConfig);
        }
    }
}
