/*
 * Carries a single can-sale flag, built by a nested builder whose build() copies its scratch
 * instance so each result is independent of later builder calls.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class CanSaleOption {
    /**
     * Defaults to false when the builder's setter is never called.
     */
    @Getter
    @ConvertField(value = "canSale", intTrue = 1)
    boolean canSale;

    public CanSaleOption() {
    }

    public CanSaleOption(CanSaleOption source) {
        this.canSale = source.canSale;
    }

    public static class CanSaleOptionBuilder {
        private CanSaleOption target;

        public CanSaleOptionBuilder() {
            target = new CanSaleOption();
        }

        public CanSaleOptionBuilder setCanSale(boolean canSale) {
            target.canSale = canSale;
            return this;
        }

        public CanSaleOption build() {
            return new CanSaleOption(target);
        }
    }
}
