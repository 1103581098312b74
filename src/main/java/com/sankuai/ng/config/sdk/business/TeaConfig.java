/*
 * Holds tea ordering settings under ConvertField keys. There are three booleans with intTrue = 1,
 * for make-and-side display, number mnemonics and dish mnemonics. There is also an int for
 * teaIsNeedTableNO, a dish card size type and a snack count personnel type. Booleans start false,
 * the int at 0 and the two type fields at null. Builder2 fills a draft, and build() copies all six
 * fields into a new instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class TeaConfig {
    @ConvertField(value = "teaShowMakeAndSideSetting",intTrue = 1)
    boolean teaShowMakeAndSideSetting;

    /**
     * Has no intTrue because the field is an int, not a boolean.
     */
    @ConvertField("teaIsNeedTableNO")
    int teaIsNeedTableNO;

    /**
     * Holds a DishCardSizeType that stays null if never set.
     */
    @ConvertField("teaDishCardSizeSetting")
    DishCardSizeType teaDishCardSizeSetting;

    @ConvertField("teaSnackCountPersonnelSetting")
    SnackCountPersonnelType teaSnackCountPersonnelSetting;

    @ConvertField(value = "teaSwitchShowNumberMnemonic",intTrue = 1)
    boolean teaSwitchShowNumberMnemonic;

    @ConvertField(value = "teaDisplayDishMnemonicSetting",intTrue = 1)
    boolean teaDisplayDishMnemonicSetting;

    public TeaConfig() {
    }

    /**
     * Copies all six fields, and the two type fields are copied by reference.
     */
    public TeaConfig(TeaConfig source) {
        this.teaShowMakeAndSideSetting = source.teaShowMakeAndSideSetting;
        this.teaIsNeedTableNO = source.teaIsNeedTableNO;
        this.teaDishCardSizeSetting = source.teaDishCardSizeSetting;
        this.teaSnackCountPersonnelSetting = source.teaSnackCountPersonnelSetting;
        this.teaSwitchShowNumberMnemonic = source.teaSwitchShowNumberMnemonic;
        this.teaDisplayDishMnemonicSetting = source.teaDisplayDishMnemonicSetting;
    }

    public static class Builder2 {
        private TeaConfig target = new TeaConfig();

        public Builder2 setTeaShowMakeAndSideSetting(boolean teaShowMakeAndSideSetting) {
            target.teaShowMakeAndSideSetting = teaShowMakeAndSideSetting;
            return this;
        }

        /**
         * Takes any int, with no check on the value.
         */
        public Builder2 setTeaIsNeedTableNO(int teaIsNeedTableNO) {
            target.teaIsNeedTableNO = teaIsNeedTableNO;
            return this;
        }

        public Builder2 setTeaDishCardSizeSetting(DishCardSizeType teaDishCardSizeSetting) {
            target.teaDishCardSizeSetting = teaDishCardSizeSetting;
            return this;
        }

        public Builder2 setTeaSnackCountPersonnelSetting(SnackCountPersonnelType teaSnackCountPersonnelSetting) {
            target.teaSnackCountPersonnelSetting = teaSnackCountPersonnelSetting;
            return this;
        }

        public Builder2 setTeaSwitchShowNumberMnemonic(boolean teaSwitchShowNumberMnemonic) {
            target.teaSwitchShowNumberMnemonic = teaSwitchShowNumberMnemonic;
            return this;
        }

        public Builder2 setTeaDisplayDishMnemonicSetting(boolean teaDisplayDishMnemonicSetting) {
            target.teaDisplayDishMnemonicSetting = teaDisplayDishMnemonicSetting;
            return this;
        }

        public TeaConfig build() {
            return new TeaConfig(target);
        }
    }
}
