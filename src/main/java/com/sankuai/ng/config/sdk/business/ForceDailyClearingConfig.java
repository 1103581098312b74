/*
 * Holds one boolean switch; because the no-argument constructor is private, outside code gets an
 * instance only through the nested builder or by copying an existing one.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class ForceDailyClearingConfig {

    /**
     * Private, but the nested builder may call it to create its working instance; the switch
     * starts false.
     */
    private ForceDailyClearingConfig() {
    }

    public ForceDailyClearingConfig(final ForceDailyClearingConfig other) {
        this.forceDailyClearingSwitch = other.forceDailyClearingSwitch;
    }

    public boolean getForceDailyClearingSwitch() {
        return this.forceDailyClearingSwitch;
    }

    @ConvertField(value = "forceDailyClearingSwitch", intTrue = 1)
    boolean forceDailyClearingSwitch;

    /**
     * build
     */
    public static class ForceDailyClearingConfigBuilder {

        private ForceDailyClearingConfig config = new ForceDailyClearingConfig();

        public ForceDailyClearingConfigBuilder setForceDailyClearingSwitch(final boolean forceDailyClearingSwitch) {
            this.config.forceDailyClearingSwitch = forceDailyClearingSwitch;
            return this;
        }

        /**
         * Copies the working instance, so later setter calls do not change configs already built.
         */
        public ForceDailyClearingConfig build() {
            return new ForceDailyClearingConfig(this.config);
        }
    }
}
