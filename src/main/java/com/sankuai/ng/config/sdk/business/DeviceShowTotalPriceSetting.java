/*
 * Carries the switch for showing checkout information on the cashier device, with false as its
 * explicit starting value. Builder2 writes into its own instance, and build() returns a copy made
 * through the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class DeviceShowTotalPriceSetting {

    public static class Builder2 {
        private DeviceShowTotalPriceSetting setting = new DeviceShowTotalPriceSetting();

        public Builder2 deviceShowTotalPrice(boolean deviceShowTotalPrice) {
            setting.deviceShowTotalPrice = deviceShowTotalPrice;
            return this;
        }

        public DeviceShowTotalPriceSetting build() {
            return new DeviceShowTotalPriceSetting(setting);
        }
    }

    public DeviceShowTotalPriceSetting() {
    }

    public DeviceShowTotalPriceSetting(DeviceShowTotalPriceSetting other) {
        this.deviceShowTotalPrice = other.deviceShowTotalPrice;
    }

    /**
     * 收银机结账信息展示
     */
    @ConvertField(value = "deviceShowTotalPrice", intTrue = 1)
    boolean deviceShowTotalPrice = false;

    /**
     * Reports the value copied at build time; the field is package-private, so same-package code
     * can still change it afterwards.
     */
    public boolean getDeviceShowTotalPrice() {
        return deviceShowTotalPrice;
    }
}
