/*
 * Holds one banquet dish refund flag and creates it through a nested builder: setters change a
 * private scratch instance, and build() copies it through the copy constructor, so later setter
 * calls never reach options already built.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class BanquetRefundDishOption {
    @Getter
    @ConvertField(value = "banquetRefundDish", intTrue = 1)
    private boolean banquetRefundDish = false;

    public BanquetRefundDishOption() {
    }

    /**
     * Copies the flag; a null source throws NullPointerException.
     */
    public BanquetRefundDishOption(BanquetRefundDishOption source) {
        this.banquetRefundDish = source.banquetRefundDish;
    }

    public static class BanquetRefundDishOptionBuilder {
        private BanquetRefundDishOption target;

        public BanquetRefundDishOptionBuilder() {
            target = new BanquetRefundDishOption();
        }

        public BanquetRefundDishOptionBuilder setBanquetRefundDish(boolean banquetRefundDish) {
            target.banquetRefundDish = banquetRefundDish;
            return this;
        }

        public BanquetRefundDishOption build() {
            return new BanquetRefundDishOption(target);
        }
    }
}
