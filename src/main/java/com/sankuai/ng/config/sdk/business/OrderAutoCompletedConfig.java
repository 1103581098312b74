/*
 * Holds an integer value and a boolean switch, both set through the nested builder in any order;
 * build() copies the builder's working instance into a new object. Nothing here ties the integer
 * to whether the switch is on.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：orderAutoCompleted
 * 配置key：orderAutoCompletedSwitch
 */

public final class OrderAutoCompletedConfig {

    public OrderAutoCompletedConfig() {
    }

    public OrderAutoCompletedConfig(final OrderAutoCompletedConfig other) {
        this.orderAutoCompleted = other.orderAutoCompleted;
        this.orderAutoCompletedSwitch = other.orderAutoCompletedSwitch;
    }

    public int getOrderAutoCompleted() {
        return this.orderAutoCompleted;
    }

    public boolean getOrderAutoCompletedSwitch() {
        return this.orderAutoCompletedSwitch;
    }

    /**
     * Defaults to 0 and is stored exactly as passed to setOrderAutoCompleted, with no range check
     * in this class.
     */
    @ConvertField(value = "orderAutoCompleted", intTrue = 1)
    int orderAutoCompleted;

    @ConvertField(value = "orderAutoCompletedSwitch", intTrue = 1)
    boolean orderAutoCompletedSwitch;

    /**
     * build
     */
    public static class OrderAutoCompletedConfigBuilder {

        private OrderAutoCompletedConfig config = new OrderAutoCompletedConfig();

        public OrderAutoCompletedConfigBuilder setOrderAutoCompletedSwitch(final boolean isOn) {
            this.config.orderAutoCompletedSwitch = isOn;
            return this;
        }

        /**
         * The parameter is named duration, but the value is stored unchanged, with no unit
         * conversion.
         */
        public OrderAutoCompletedConfigBuilder setOrderAutoCompleted(final int duration) {
            this.config.orderAutoCompleted = duration;
            return this;
        }

        public OrderAutoCompletedConfig build() {
            return new OrderAutoCompletedConfig(this.config);
        }
    }
}
