/*
 * Holds one OrderBusinessDayType value, set through the nested builder and copied out by build()
 * into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：orderBusinessDayStandard
 */

public final class OrderBusinessDayConfig {

    public OrderBusinessDayConfig() {
    }

    public OrderBusinessDayConfig(final OrderBusinessDayConfig other) {
        this.orderBusinessDayStandard = other.orderBusinessDayStandard;
    }

    public OrderBusinessDayType getOrderBusinessDayStandard() {
        return this.orderBusinessDayStandard;
    }

    /**
     * Public as well as exposed by a getter, so code anywhere can reassign it on a built object;
     * that change does not reach the builder's working instance, and the field is null until set.
     */
    @ConvertField("orderBusinessDayStandard")
    public OrderBusinessDayType orderBusinessDayStandard;

    /**
     * build
     */
    public static class OrderBusinessDayConfigBuilder {

        private OrderBusinessDayConfig config = new OrderBusinessDayConfig();

        public OrderBusinessDayConfigBuilder setOrderBusinessDayStandard(final OrderBusinessDayType orderBusinessDayStandard) {
            this.config.orderBusinessDayStandard = orderBusinessDayStandard;
            return this;
        }

        public OrderBusinessDayConfig build() {
            return new OrderBusinessDayConfig(this.config);
        }
    }
}
