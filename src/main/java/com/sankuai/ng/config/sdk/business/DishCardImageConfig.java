/*
 * Holds a single FastDishCardImageType value, set through the nested builder and copied out by
 * build() into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：hasPicture
 */
public class DishCardImageConfig {

    public DishCardImageConfig() {
    }

    public DishCardImageConfig(final DishCardImageConfig other) {
        this.hasPicture = other.hasPicture;
    }

    public FastDishCardImageType getHasPicture() {
        return this.hasPicture;
    }

    /**
     * Has no initialiser, so getHasPicture() returns null for a config built without calling
     * setHasPicture.
     */
    @ConvertField(value = "hasPicture")
    FastDishCardImageType hasPicture;

    /**
     * build
     */
    public static class DishCardImageConfigBuilder {

        private DishCardImageConfig config = new DishCardImageConfig();

        public DishCardImageConfigBuilder setHasPicture(final FastDishCardImageType hasPicture) {
            this.config.hasPicture = hasPicture;
            return this;
        }

        public DishCardImageConfig build() {
            return new DishCardImageConfig(this.config);
        }
    }
}
