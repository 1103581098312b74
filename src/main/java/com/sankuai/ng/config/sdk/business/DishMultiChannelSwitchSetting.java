/*
 * Holds the same int setting and @ConvertField key dishMultiChannelManage as
 * DishMultiChannelManageSetting, under a different class with an identical builder, copy
 * constructor and getter.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 渠道菜品管理、渠道营业管理
 */
public final class DishMultiChannelSwitchSetting {

    public static class Builder2 {
        private DishMultiChannelSwitchSetting setting = new DishMultiChannelSwitchSetting();

        /**
         * Stores the given int unchecked: dishMultiChannelManage(3) makes
         * getDishMultiChannelManage() return 3, and skipping the call leaves 0.
         */
        public Builder2 dishMultiChannelManage(int dishMultiChannelManage) {
            setting.dishMultiChannelManage = dishMultiChannelManage;
            return this;
        }

        public DishMultiChannelSwitchSetting build() {
            return new DishMultiChannelSwitchSetting(setting);
        }
    }

    public DishMultiChannelSwitchSetting() {
    }

    public DishMultiChannelSwitchSetting(DishMultiChannelSwitchSetting other) {
        this.dishMultiChannelManage = other.dishMultiChannelManage;
    }

    /**
     * 多渠道菜品管理
     */
    @ConvertField("dishMultiChannelManage")
    public int dishMultiChannelManage;

    public int getDishMultiChannelManage() {
        return dishMultiChannelManage;
    }
}
