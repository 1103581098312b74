/*
 * Holds one private boolean switch, false by default, readable through the getter and set through
 * the nested builder, whose build() returns a copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置 Key: orderNotPlacedTips
 * 未落单提示
 */

public final class OrderNotPlacedTipsConfig {


    public OrderNotPlacedTipsConfig() {
    }

    public OrderNotPlacedTipsConfig(final OrderNotPlacedTipsConfig other) {
        this.orderNotPlacedTips = other.orderNotPlacedTips;
    }

    public boolean getOrderNotPlacedTips() {
        return this.orderNotPlacedTips;
    }

    /**
     * Private, but the nested builder still assigns it directly; the element order in the
     * annotation, intTrue before value, changes nothing.
     */
    @ConvertField(intTrue = 1, value = "orderNotPlacedTips")
    private boolean orderNotPlacedTips = false;

    /**
     * Builder for class
     */
    public static class OrderNotPlacedTipsConfigBuilder {

        /**
         * One working instance per builder, so values persist between build() calls.
         */
        private OrderNotPlacedTipsConfig config = new OrderNotPlacedTipsConfig();

        public OrderNotPlacedTipsConfigBuilder setOrderNotPlacedTips(final boolean orderNotPlacedTips) {
            this.config.orderNotPlacedTips = orderNotPlacedTips;
            return this;
        }

        public OrderNotPlacedTipsConfig build() {
            return new OrderNotPlacedTipsConfig(this.config);
        }
    }
}
