/*
 * Holds one meal period selection switch; the builder writes its scratch instance and build()
 * copies it through the copy constructor into a new option.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class SelectMealPeriodSwitchOption {
    /**
     * Private and false by default; the annotation maps it to the key selectMealPeriodSwitch with
     * intTrue set to 1.
     */
    @Getter
    @ConvertField(value = "selectMealPeriodSwitch", intTrue = 1)
    private boolean selectMealPeriodSwitch;

    public SelectMealPeriodSwitchOption() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public SelectMealPeriodSwitchOption(SelectMealPeriodSwitchOption source) {
        selectMealPeriodSwitch = source.selectMealPeriodSwitch;
    }

    public static class SelectMealPeriodSwitchOptionBuilder {
        private SelectMealPeriodSwitchOption target;

        public SelectMealPeriodSwitchOptionBuilder() {
            target = new SelectMealPeriodSwitchOption();
        }

        public SelectMealPeriodSwitchOptionBuilder setSelectMealPeriodSwitch(boolean selectMealPeriodSwitch) {
            target.selectMealPeriodSwitch = selectMealPeriodSwitch;
            return this;
        }

        public SelectMealPeriodSwitchOption build() {
            return new SelectMealPeriodSwitchOption(target);
        }
    }
}
