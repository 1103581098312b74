/*
 * Holds one boolean switch that starts false, set through the nested builder; build() returns a
 * new object copied from the builder's working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：mealsCanChangedAfterOrder
 */

public final class MealsChangeConfig {

    public MealsChangeConfig() {
    }

    public MealsChangeConfig(final MealsChangeConfig other) {
        this.mealsCanChangedAfterOrder = other.mealsCanChangedAfterOrder;
    }

    public boolean getMealsCanChangedAfterOrder() {
        return this.mealsCanChangedAfterOrder;
    }

    /**
     * The explicit false equals Java's default for a boolean field, so a config built without
     * calling the setter reports false.
     */
    @ConvertField(value = "mealsCanChangedAfterOrder", intTrue = 1)
    boolean mealsCanChangedAfterOrder = false;

    /**
     * build
     */
    public static class MealsChangeConfigBuilder {

        private MealsChangeConfig config = new MealsChangeConfig();

        public MealsChangeConfigBuilder setMealsCanChangedAfterOrder(final boolean mealsCanChangedAfterOrder) {
            this.config.mealsCanChangedAfterOrder = mealsCanChangedAfterOrder;
            return this;
        }

        public MealsChangeConfig build() {
            // Each call yields a separate object.
            return new MealsChangeConfig(this.config);
        }
    }
}
