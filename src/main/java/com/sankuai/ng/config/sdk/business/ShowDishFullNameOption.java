/*
 * Holds one switch for showing full dish names, built by a nested builder whose build() copies its
 * scratch instance so results stay fixed when the builder is reused.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class ShowDishFullNameOption {
    /**
     * False unless set; the annotation maps it to the key showDishFullNameSwitch with intTrue set
     * to 1.
     */
    @Getter
    @ConvertField(value = "showDishFullNameSwitch", intTrue = 1)
    boolean showDishFullNameSwitch;

    public ShowDishFullNameOption() {
    }

    public ShowDishFullNameOption(ShowDishFullNameOption source) {
        this.showDishFullNameSwitch = source.showDishFullNameSwitch;
    }

    public static class ShowDishFullNameOptionBuilder {
        private ShowDishFullNameOption target;

        public ShowDishFullNameOptionBuilder() {
            target = new ShowDishFullNameOption();
        }

        public ShowDishFullNameOptionBuilder setShowDishFullNameSwitch(boolean showDishFullNameSwitch) {
            target.showDishFullNameSwitch = showDishFullNameSwitch;
            return this;
        }

        public ShowDishFullNameOption build() {
            return new ShowDishFullNameOption(target);
        }
    }
}
