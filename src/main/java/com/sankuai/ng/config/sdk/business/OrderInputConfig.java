/*
 * Holds two independent boolean switches, both false by default, set through the nested builder;
 * build() copies the builder's working instance, so each result is a separate object unaffected by
 * later setter calls.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：canInputModifyOrder
 * 配置key：requiredOrderNo
 */

public class OrderInputConfig {

    public OrderInputConfig() {
    }

    /**
     * Both fields must be copied here, since build() returns only what this constructor carries
     * over.
     */
    public OrderInputConfig(final OrderInputConfig other) {
        this.canInputModifyOrder = other.canInputModifyOrder;
        this.requiredOrderNo = other.requiredOrderNo;
    }

    public boolean getCanInputModifyOrder() {
        return this.canInputModifyOrder;
    }

    public boolean getRequiredOrderNo() {
        return this.requiredOrderNo;
    }


    @ConvertField(value = "canInputModifyOrder", intTrue = 1)
    boolean canInputModifyOrder;

    @ConvertField(value = "requiredOrderNo", intTrue = 1)
    boolean requiredOrderNo;

    /**
     * build
     */
    public static class OrderInputConfigBuilder {

        private OrderInputConfig config = new OrderInputConfig();

        /**
         * Both setters take isOn, and each writes only its own field, so either may be called
         * alone.
         */
        public OrderInputConfigBuilder setCanInputModifyOrder(final boolean isOn) {
            this.config.canInputModifyOrder = isOn;
            return this;
        }

        public OrderInputConfigBuilder setRequiredOrderNo(final boolean isOn) {
            this.config.requiredOrderNo = isOn;
            return this;
        }

        public OrderInputConfig build() {
            return new OrderInputConfig(this.config);
        }
    }
}
