/*
 * Holds the default number of coupons to redeem as a DefaultNumberOfCouponsSettingType value,
 * built through Builder2 and read through its getter.
 */
package com.sankuai.ng.config.sdk.business;

public final class DefaultCouponsNumberSetting {

    public static class Builder2 {
        private DefaultCouponsNumberSetting setting = new DefaultCouponsNumberSetting();

        public Builder2 defaultNumberOfCouponsSettingType(DefaultNumberOfCouponsSettingType defaultNumberOfCouponsSettingType) {
            setting.defaultNumberOfCouponsSettingType = defaultNumberOfCouponsSettingType;
            return this;
        }

        public DefaultCouponsNumberSetting build() {
            return new DefaultCouponsNumberSetting(setting);
        }
    }

    public DefaultCouponsNumberSetting() {
    }

    public DefaultCouponsNumberSetting(DefaultCouponsNumberSetting other) {
        this.defaultNumberOfCouponsSettingType = other.defaultNumberOfCouponsSettingType;
    }

    /**
     * 默认核销券数量
     */
    DefaultNumberOfCouponsSettingType defaultNumberOfCouponsSettingType;

    /**
     * Returns null when the builder never set a value.
     */
    public DefaultNumberOfCouponsSettingType getDefaultNumberOfCouponsSettingType() {
        return defaultNumberOfCouponsSettingType;
    }
}
