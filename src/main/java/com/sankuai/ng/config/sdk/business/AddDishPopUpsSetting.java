/*
 * Holds the single after-order pop-up choice as an AddDishPopUpsType value, which is filled
 * through Builder2 and read through getAddDishPopUpsType(). Its @ConvertField key is
 * addDishPopUps, not the field name.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class AddDishPopUpsSetting {

    public static class Builder2 {
        private AddDishPopUpsSetting setting = new AddDishPopUpsSetting();

        public Builder2 addDishPopUpsType(AddDishPopUpsType addDishPopUpsType) {
            setting.addDishPopUpsType = addDishPopUpsType;
            return this;
        }

        /**
         * Returns a copy, so later builder calls leave this result unchanged.
         */
        public AddDishPopUpsSetting build() {
            return new AddDishPopUpsSetting(setting);
        }
    }

    public AddDishPopUpsSetting() {
    }

    public AddDishPopUpsSetting(AddDishPopUpsSetting other) {
        addDishPopUpsType = other.addDishPopUpsType;
    }

    /**
     * 下单后弹窗
     */
    @ConvertField("addDishPopUps")
    private AddDishPopUpsType addDishPopUpsType;

    public AddDishPopUpsType getAddDishPopUpsType() {
        return addDishPopUpsType;
    }
}
