/*
 * Holds one MealCardSizeType value, set through the nested builder and copied out by build().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：mealCardSize
 */

public final class MealCardSizeConfig {

    public MealCardSizeConfig() {
    }

    public MealCardSizeConfig(final MealCardSizeConfig other) {
        this.mealCardSize = other.mealCardSize;
    }

    public MealCardSizeType getMealCardSize() {
        return this.mealCardSize;
    }

    /**
     * Declared public, so besides the getter and the builder, any code can read or reassign it
     * directly; it is null until set, and reassigning it on a built object does not touch the
     * builder.
     */
    @ConvertField("mealCardSize")
    public MealCardSizeType mealCardSize;

    /**
     * build
     */
    public static class MealCardSizeConfigBuilder {

        private MealCardSizeConfig config = new MealCardSizeConfig();

        public MealCardSizeConfigBuilder setMealCardSize(final MealCardSizeType mealCardSize) {
            this.config.mealCardSize = mealCardSize;
            return this;
        }

        public MealCardSizeConfig build() {
            return new MealCardSizeConfig(this.config);
        }
    }
}
