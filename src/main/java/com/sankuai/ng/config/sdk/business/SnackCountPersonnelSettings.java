/*
 * Holds a personnel type enum and a list of goods items, both annotated for conversion under their
 * own keys and set through a nested builder whose build() copies them into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

import lombok.Getter;

public class SnackCountPersonnelSettings {
    @Getter
    @ConvertField(value = "snackCountPersonnel")
    SnackCountPersonnelType snackCountPersonnel;

    @Getter
    @ConvertField(value = "goodsList")
    List<SnackCountGoodsItem> goodsList;

    public SnackCountPersonnelSettings() {
    }

    /**
     * Shallow copy: the new object shares the same list, so changes made after build() to the list
     * passed to setGoodsList show up in every built settings object holding it.
     */
    public SnackCountPersonnelSettings(SnackCountPersonnelSettings source) {
        this.snackCountPersonnel = source.snackCountPersonnel;
        this.goodsList = source.goodsList;
    }

    public static class SnackCountPersonnelSettingsBuilder {
        private SnackCountPersonnelSettings target;

        public SnackCountPersonnelSettingsBuilder() {
            target = new SnackCountPersonnelSettings();
        }

        public SnackCountPersonnelSettingsBuilder setSnackCountPersonnel(SnackCountPersonnelType snackCountPersonnel) {
            target.snackCountPersonnel = snackCountPersonnel;
            return this;
        }

        public SnackCountPersonnelSettingsBuilder setGoodsList(List<SnackCountGoodsItem> goodsList) {
            target.goodsList = goodsList;
            return this;
        }

        public SnackCountPersonnelSettings build() {
            return new SnackCountPersonnelSettings(target);
        }
    }
}
