/*
 * Describes one delivery platform's configuration: platform type and name, an enabled flag, a
 * provider code and the list of DeliveryService entries it offers. Values arrive by annotated
 * conversion or through Builder2, whose build copies the builder's target field by field. Copies
 * share the services list with their source.
 */
package com.sankuai.ng.config.sdk.delivery;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * Every ConvertField value here names a key that differs from the field name: platformType reads
 * "deliveryPlatformType", services reads "deliveryServices" and providerCode reads
 * "deliveryProviderCode". Renaming a field therefore does not change the key, but editing an
 * annotation does. The class is not final, unlike several sibling config classes.
 */
public class DeliveryConfig {

    /**
     * 配送平台类型
     */
    @ConvertField("deliveryPlatformType")
    String platformType;

    /**
     * 是否启用
     */
    @ConvertField("enabled")
    boolean enabled;

    /**
     * 配送服务列表
     */
    @ConvertField("deliveryServices")
    List<DeliveryService> services;

    /**
     * 配送平台名称
     */
    @ConvertField("deliveryPlatformName")
    String platformName;

    /**
     * 配送服务商编码
     */
    @ConvertField("deliveryProviderCode")
    int providerCode;

    public DeliveryConfig() {
    }

    /**
     * Field-by-field copy; services is copied as a reference, so both objects hold the same list
     * instance.
     */
    public DeliveryConfig(DeliveryConfig other) {
        platformType = other.platformType;
        enabled = other.enabled;
        services = other.services;
        platformName = other.platformName;
        providerCode = other.providerCode;
    }

    public String getPlatformType() {
        return platformType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when neither conversion nor
     * setServices supplied one.
     */
    public List<DeliveryService> getServices() {
        return services;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Provider code is a primitive int, so an unset value reads as 0, not null.
     */
    public int getProviderCode() {
        return providerCode;
    }

    public static class Builder2 {
        private DeliveryConfig target = new DeliveryConfig();

        public Builder2 setPlatformType(String platformType) {
            target.platformType = platformType;
            return this;
        }

        public Builder2 setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public Builder2 setServices(List<DeliveryService> services) {
            target.services = services;
            return this;
        }

        public Builder2 setPlatformName(String platformName) {
            target.platformName = platformName;
            return this;
        }

        public Builder2 setProviderCode(int providerCode) {
            target.providerCode = providerCode;
            return this;
        }

        /**
         * Copies target into a new object; the services list stays shared with whatever was passed
         * to setServices.
         */
        public DeliveryConfig build() {
            return new DeliveryConfig(target);
        }
    }
}
