/*
 * Holds one boolean flag, false unless the builder sets it; build() returns a copy of the
 * builder's working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：canSale
 */

public final class CanSaleConfig {

    public CanSaleConfig() {
    }

    public CanSaleConfig(final CanSaleConfig other) {
        // Both constructors are public, so code outside the builder can also create instances, but
        // only the builder or code in the same package can set the field.
        this.canSale = other.canSale;
    }

    public boolean getCanSale() {
        return this.canSale;
    }

    @ConvertField(value = "canSale", intTrue = 1)
    boolean canSale;

    /**
     * build
     */
    public static class CanSaleConfigBuilder {

        private CanSaleConfig config = new CanSaleConfig();

        public CanSaleConfigBuilder setCanSale(final boolean canSale) {
            this.config.canSale = canSale;
            return this;
        }

        public CanSaleConfig build() {
            return new CanSaleConfig(this.config);
        }
    }
}
