/*
 * Holds one flag for showing the discounts type, set through a nested builder and copied into a
 * new object by build().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class ShpCartShowDiscountsTypeOption {
    /**
     * Explicitly false by default; the annotation maps it to the key shpCartShowDiscountsType with
     * intTrue set to 1.
     */
    @Getter
    @ConvertField(value = "shpCartShowDiscountsType", intTrue = 1)
    boolean shpCartShowDiscountsType = false;

    public ShpCartShowDiscountsTypeOption() {
    }

    public ShpCartShowDiscountsTypeOption(ShpCartShowDiscountsTypeOption source) {
        this.shpCartShowDiscountsType = source.shpCartShowDiscountsType;
    }

    public static class ShpCartShowDiscountsTypeOptionBuilder {
        private ShpCartShowDiscountsTypeOption target;

        public ShpCartShowDiscountsTypeOptionBuilder() {
            target = new ShpCartShowDiscountsTypeOption();
        }

        public ShpCartShowDiscountsTypeOptionBuilder setShpCartShowDiscountsType(boolean shpCartShowDiscountsType) {
            target.shpCartShowDiscountsType = shpCartShowDiscountsType;
            return this;
        }

        /**
         * Each call returns a separate copy, so a builder can be reused without changing earlier
         * results.
         */
        public ShpCartShowDiscountsTypeOption build() {
            return new ShpCartShowDiscountsTypeOption(target);
        }
    }
}
