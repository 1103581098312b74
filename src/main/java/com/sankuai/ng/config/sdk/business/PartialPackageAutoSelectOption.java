/*
 * Holds one public flag for partial package auto-selection; its builder keeps only a boolean
 * rather than a scratch instance and passes it in build() to the one-argument constructor, the
 * only constructor the class has.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class PartialPackageAutoSelectOption {
    @ConvertField(value = "partialPackageAutoSelect", intTrue = 1)
    public boolean partialPackageAutoSelect = false;

    /**
     * The implicit no-argument constructor leaves the stored boolean false, so build() without a
     * setter call gives false.
     */
    public static final class PartialPackageAutoSelectOptionBuilder {
        private boolean target;
        public PartialPackageAutoSelectOptionBuilder setPartialPackageAutoSelect(boolean partialPackageAutoSelect) {
            this.target = partialPackageAutoSelect;
            return this;
        }

        public PartialPackageAutoSelectOption build() {
            return new PartialPackageAutoSelectOption(target);
        }
    }

    public PartialPackageAutoSelectOption(boolean partialPackageAutoSelect) {
        this.partialPackageAutoSelect = partialPackageAutoSelect;
    }
}
