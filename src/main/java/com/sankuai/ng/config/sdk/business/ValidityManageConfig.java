/*
 * Holds the master switch for validity management and the validity mode. Both fields are public
 * and readable directly or through fluent getters. Only the switch has a ConvertField key; the
 * mode has none and is null until set. Builder2 writes both on a draft, and build() copies them
 * into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 有效期管理-总开关
 */
@Accessors(fluent = true)
@Getter
public final class ValidityManageConfig {
    /**
     * 有效期管理-总开关
     */
    @ConvertField(value = "validityManageSwitch",intTrue = 1)
    public boolean validityManageSwitch;

    /**
     * 有效期管理模式
     */
    public ValidityModelType validityModel;

    public ValidityManageConfig() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public ValidityManageConfig(ValidityManageConfig source) {
        this.validityManageSwitch = source.validityManageSwitch;
        this.validityModel = source.validityModel;
    }

    public static class Builder2 {
        private ValidityManageConfig target = new ValidityManageConfig();

        public Builder2 setValidityManageSwitch(boolean validityManageSwitch) {
            target.validityManageSwitch = validityManageSwitch;
            return this;
        }

        public Builder2 setValidityModel(ValidityModelType validityModel) {
            target.validityModel = validityModel;
            return this;
        }

        public ValidityManageConfig build() {
            return new ValidityManageConfig(target);
        }
    }
}
