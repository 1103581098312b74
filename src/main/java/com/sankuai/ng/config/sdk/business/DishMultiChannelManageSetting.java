/*
 * Holds the multi-channel dish management setting as a plain public int, passed through Builder2
 * without any range check and read by getDishMultiChannelManage(). Its @ConvertField key matches
 * the field name.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 线上渠道接单
 */
public final class DishMultiChannelManageSetting {

    public static class Builder2 {
        private DishMultiChannelManageSetting setting = new DishMultiChannelManageSetting();

        public Builder2 dishMultiChannelManage(int dishMultiChannelManage) {
            setting.dishMultiChannelManage = dishMultiChannelManage;
            return this;
        }

        public DishMultiChannelManageSetting build() {
            return new DishMultiChannelManageSetting(setting);
        }
    }

    public DishMultiChannelManageSetting() {
    }

    /**
     * Copies the int into a new instance for build(); an unset value is 0.
     */
    public DishMultiChannelManageSetting(DishMultiChannelManageSetting other) {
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
