/*
 * Holds one can-sale type enum for returned dishes, set through a nested builder and copied out by
 * build().
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public class ReturnDishContinueSellConfig {
    /**
     * Has no conversion annotation and no default, so it stays null until setCanSaleType is
     * called.
     */
    @Getter
    ReturnDishContinueSellCanSaleType canSaleType;

    public ReturnDishContinueSellConfig() {
    }

    /**
     * Copies the enum reference; a null source throws NullPointerException.
     */
    public ReturnDishContinueSellConfig(ReturnDishContinueSellConfig source) {
        this.canSaleType = source.canSaleType;
    }

    public static class ReturnDishContinueSellConfigBuilder {
        private ReturnDishContinueSellConfig target;

        public ReturnDishContinueSellConfigBuilder() {
            target = new ReturnDishContinueSellConfig();
        }

        public ReturnDishContinueSellConfigBuilder setCanSaleType(ReturnDishContinueSellCanSaleType canSaleType) {
            target.canSaleType = canSaleType;
            return this;
        }

        public ReturnDishContinueSellConfig build() {
            return new ReturnDishContinueSellConfig(target);
        }
    }
}
