/*
 * Carries the switch for showing dish mnemonic codes, false by default, with the same Builder2,
 * copy constructor and getter arrangement as the other boolean settings in this package.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class DisplayDishMnemonicSetting {

    public static class Builder2 {
        private DisplayDishMnemonicSetting setting = new DisplayDishMnemonicSetting();

        public Builder2 displayDishMnemonic(boolean displayDishMnemonic) {
            setting.displayDishMnemonic = displayDishMnemonic;
            return this;
        }

        public DisplayDishMnemonicSetting build() {
            return new DisplayDishMnemonicSetting(setting);
        }
    }

    public DisplayDishMnemonicSetting() {
    }

    /**
     * Builder2 can set the private field because a nested class may access it; build() then calls
     * this copy constructor.
     */
    public DisplayDishMnemonicSetting(DisplayDishMnemonicSetting other) {
        this.displayDishMnemonic = other.displayDishMnemonic;
    }

    /**
     * 显示菜品助记码
     */
    @ConvertField(value = "displayDishMnemonic", intTrue = 1)
    private boolean displayDishMnemonic = false;

    public boolean getDisplayDishMnemonic() {
        return displayDishMnemonic;
    }
}
