/*
 * Holds one boolean switch, false until set through the nested builder; build() copies the
 * builder's working instance into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：switchStatus
 */

public final class SwitchStatusConfig {


    public SwitchStatusConfig() {
    }

    public SwitchStatusConfig(final SwitchStatusConfig other) {
        this.switchStatus = other.switchStatus;
    }

    public boolean getSwitchStatus() {
        return this.switchStatus;
    }

    @ConvertField(value = "switchStatus", intTrue = 1)
    boolean switchStatus;

    /**
     * build
     */
    public static class SwitchStatusConfigBuilder {

        private SwitchStatusConfig config = new SwitchStatusConfig();

        /**
         * Any boolean is accepted and stored unchanged; the method returns the builder for
         * chaining.
         */
        public SwitchStatusConfigBuilder setSwitchStatus(final boolean isOnSale) {
            this.config.switchStatus = isOnSale;
            return this;
        }

        public SwitchStatusConfig build() {
            return new SwitchStatusConfig(this.config);
        }
    }
}
