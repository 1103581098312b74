/*
 * Holds one RefundTimeType value set through the nested builder; build() returns a new object
 * copied from the builder's working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：orderRefundTimeLimit
 */

public final class OrderRefundTimeConfig {

    public OrderRefundTimeConfig() {
    }

    public OrderRefundTimeConfig(final OrderRefundTimeConfig other) {
        this.orderRefundTimeLimit = other.orderRefundTimeLimit;
    }

    public RefundTimeType getOrderRefundTimeLimit() {
        return this.orderRefundTimeLimit;
    }

    /**
     * Public, so it can be read or reassigned directly as well as through the getter; it is null
     * until the setter is called.
     */
    @ConvertField("orderRefundTimeLimit")
    public RefundTimeType orderRefundTimeLimit;

    /**
     * build
     */
    public static class OrderRefundTimeConfigBuilder {

        private OrderRefundTimeConfig config = new OrderRefundTimeConfig();

        public OrderRefundTimeConfigBuilder setOrderRefundTimeLimit(final RefundTimeType orderRefundTimeLimit) {
            this.config.orderRefundTimeLimit = orderRefundTimeLimit;
            return this;
        }

        public OrderRefundTimeConfig build() {
            return new OrderRefundTimeConfig(this.config);
        }
    }
}
