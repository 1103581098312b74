/*
 * Stores whether a combo allows changing dishes, false by default. The flag is read through
 * comboCanChangeDish() and annotated with its ConvertField key and intTrue = 1. Builder2 writes
 * the draft, and build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public final class ComboChangeDishConfig {

    /**
     * 套餐是否支持换菜
     */
    @ConvertField(value = "comboCanChangeDish",intTrue = 1)
    boolean comboCanChangeDish = false;

    public ComboChangeDishConfig() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public ComboChangeDishConfig(ComboChangeDishConfig source) {
        this.comboCanChangeDish = source.comboCanChangeDish;
    }

    public static class Builder2 {
        private ComboChangeDishConfig target = new ComboChangeDishConfig();

        public Builder2 setComboCanChangeDish(boolean comboCanChangeDish) {
            target.comboCanChangeDish = comboCanChangeDish;
            return this;
        }

        public ComboChangeDishConfig build() {
            return new ComboChangeDishConfig(target);
        }
    }
}
