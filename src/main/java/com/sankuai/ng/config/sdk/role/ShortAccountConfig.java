/*
 * Wraps a single on-off flag for short accounts, set through a nested builder whose build() copies
 * the flag into a new instance.
 */
package com.sankuai.ng.config.sdk.role;

import com.sankuai.ng.config.annotation.ConvertField;

public class ShortAccountConfig {
    /**
     * The field defaults to false, so a builder that never calls setShortAccountSwitch builds a
     * config with the switch off.
     */
    @ConvertField(value = "shortAccountSwitch", intTrue = 1)
    boolean shortAccountSwitch;

    public ShortAccountConfig() {
    }

    public ShortAccountConfig(ShortAccountConfig other) {
        this.shortAccountSwitch = other.shortAccountSwitch;
    }

    public boolean isShortAccountSwitch() {
        return shortAccountSwitch;
    }

    public static class ShortAccountConfigBuilder{
        private ShortAccountConfig shortAccountConfig;
        public ShortAccountConfigBuilder(){
            this.shortAccountConfig = new ShortAccountConfig();
        }

        public ShortAccountConfigBuilder setShortAccountSwitch(boolean shortAccountSwitch) {
            shortAccountConfig.shortAccountSwitch = shortAccountSwitch;
            return this;
        }

        public ShortAccountConfig build() {
            return new ShortAccountConfig(shortAccountConfig);
        }
    }
}
