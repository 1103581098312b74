/*
 * Holds an IngredientsPopUpsDisplayType value and a boolean switch, both set through the nested
 * builder; build() copies the builder's working instance into a new object. The two setters write
 * different fields, so they may be called in any order or not at all.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class IngredientsPopUpsConfig {
    public IngredientsPopUpsConfig() {
    }

    public IngredientsPopUpsConfig(IngredientsPopUpsConfig other) {
        this.ingredientsPopUpsDisplayType = other.ingredientsPopUpsDisplayType;
        this.submenuShowIngredientsSwitch = other.submenuShowIngredientsSwitch;
    }

    public IngredientsPopUpsDisplayType getIngredientsPopUpsDisplayType() {
        return this.ingredientsPopUpsDisplayType;
    }

    public boolean getSubmenuShowIngredientsSwitch() {
        return this.submenuShowIngredientsSwitch;
    }

    IngredientsPopUpsDisplayType ingredientsPopUpsDisplayType;

    @ConvertField(value = "submenuShowIngredientsSwitch", intTrue = 1)
    boolean submenuShowIngredientsSwitch;

    /**
     * build
     */
    public static class IngredientsPopUpsConfigBuilder {

        private IngredientsPopUpsConfig config = new IngredientsPopUpsConfig();

        public IngredientsPopUpsConfigBuilder setIngredientsPopUpsDisplayType(IngredientsPopUpsDisplayType type) {
            this.config.ingredientsPopUpsDisplayType = type;
            return this;
        }

        public IngredientsPopUpsConfigBuilder setSubmenuShowIngredientsSwitch(boolean flag) {
            this.config.submenuShowIngredientsSwitch = flag;
            return this;
        }

        public IngredientsPopUpsConfig build() {
            // A new object on each call, so later builder changes do not reach configs already
            // built.
            return new IngredientsPopUpsConfig(this.config);
        }
    }
}
