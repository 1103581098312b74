/*
 * Holds one flag for showing the discounts area, built through a nested builder that copies its
 * scratch instance in build().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class ShpCartShowDiscountsAreaOption {
    /**
     * Defaults to true, so a builder that never calls setShpCartShowDiscountsArea yields true;
     * passing false is the only way to turn it off. The annotation key is shpCartShowDiscountsArea
     * with intTrue set to 1.
     */
    @Getter
    @ConvertField(value = "shpCartShowDiscountsArea", intTrue = 1)
    boolean shpCartShowDiscountsArea = true;

    public ShpCartShowDiscountsAreaOption() {
    }

    public ShpCartShowDiscountsAreaOption(ShpCartShowDiscountsAreaOption source) {
        this.shpCartShowDiscountsArea = source.shpCartShowDiscountsArea;
    }

    public static class ShpCartShowDiscountsAreaOptionBuilder {
        private ShpCartShowDiscountsAreaOption target;

        public ShpCartShowDiscountsAreaOptionBuilder() {
            target = new ShpCartShowDiscountsAreaOption();
        }

        public ShpCartShowDiscountsAreaOptionBuilder setShpCartShowDiscountsArea(boolean shpCartShowDiscountsArea) {
            target.shpCartShowDiscountsArea = shpCartShowDiscountsArea;
            return this;
        }

        public ShpCartShowDiscountsAreaOption build() {
            return new ShpCartShowDiscountsAreaOption(target);
        }
    }
}
