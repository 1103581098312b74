/*
 * Holds one NotStartedSellingDishesType value, set through the nested builder and copied out by
 * build(); nothing in this class carries @ConvertField.
 */
package com.sankuai.ng.config.sdk.business;

public final class NotStartedSellingConfig {


    public NotStartedSellingConfig() {
    }

    public NotStartedSellingConfig(final NotStartedSellingConfig other) {
        this.notStartedSellingDishes = other.notStartedSellingDishes;
    }

    public NotStartedSellingDishesType getNotStartedSellingDishes() {
        return this.notStartedSellingDishes;
    }

    /**
     * Has no initialiser, so it stays null for a config built without setNotStartedSellingDishes.
     */
    NotStartedSellingDishesType notStartedSellingDishes;

    /**
     * build
     */
    public static class NotStartedSellingConfigBuilder {

        /**
         * One working instance per builder, reused across build() calls.
         */
        private NotStartedSellingConfig config = new NotStartedSellingConfig();

        public NotStartedSellingConfigBuilder setNotStartedSellingDishes(
                final NotStartedSellingDishesType notStartedSellingDishes) {
            this.config.notStartedSellingDishes = notStartedSellingDishes;
            return this;
        }

        public NotStartedSellingConfig build() {
            return new NotStartedSellingConfig(this.config);
        }
    }
}
