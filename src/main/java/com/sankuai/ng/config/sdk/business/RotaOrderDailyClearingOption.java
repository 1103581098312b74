/*
 * Holds one daily-clearing flag for rota orders; its builder sets the flag on a scratch instance
 * and build() returns a copy made by the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class RotaOrderDailyClearingOption {
    /**
     * False until setRotaOrderDailyClearing(true) runs; the annotation maps it to the key
     * rotaOrderDailyClearing with intTrue set to 1.
     */
    @Getter
    @ConvertField(value = "rotaOrderDailyClearing", intTrue = 1)
    boolean rotaOrderDailyClearing;

    public RotaOrderDailyClearingOption() {
    }

    public RotaOrderDailyClearingOption(RotaOrderDailyClearingOption source) {
        this.rotaOrderDailyClearing = source.rotaOrderDailyClearing;
    }

    public static class RotaOrderDailyClearingOptionBuilder {
        private RotaOrderDailyClearingOption target;

        public RotaOrderDailyClearingOptionBuilder() {
            target = new RotaOrderDailyClearingOption();
        }

        public RotaOrderDailyClearingOptionBuilder setRotaOrderDailyClearing(boolean rotaOrderDailyClearing) {
            target.rotaOrderDailyClearing = rotaOrderDailyClearing;
            return this;
        }

        public RotaOrderDailyClearingOption build() {
            return new RotaOrderDailyClearingOption(target);
        }
    }
}
