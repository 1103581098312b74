/*
 * Holds one boolean switch, false by default, set through the nested builder; build() copies the
 * builder's working instance, so the result is a separate object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class MethodSwitchConfig {


    public MethodSwitchConfig() {
    }

    public MethodSwitchConfig(final MethodSwitchConfig other) {
        this.methodSwitch = other.methodSwitch;
    }

    public boolean getMethodSwitch() {
        return this.methodSwitch;
    }

    /**
     * The explicit false is also Java's default for boolean; the annotation gives the key name
     * methodSwitch.
     */
    @ConvertField(value = "methodSwitch", intTrue = 1)
    boolean methodSwitch = false;

    /**
     * build
     */
    public static class MethodSwitchConfigBuilder {

        private MethodSwitchConfig config = new MethodSwitchConfig();

        public MethodSwitchConfigBuilder setMethodSwitch(final boolean methodSwitch) {
            this.config.methodSwitch = methodSwitch;
            return this;
        }

        public MethodSwitchConfig build() {
            return new MethodSwitchConfig(this.config);
        }
    }
}
