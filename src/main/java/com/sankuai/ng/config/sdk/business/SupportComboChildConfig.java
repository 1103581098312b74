/*
 * Holds a private supportComboChild flag, false by default and read through the fluent getter
 * supportComboChild(). Its ConvertField key matches the field name, with intTrue = 1. Builder2
 * writes the flag to a draft, and build() returns a copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class SupportComboChildConfig {
    @ConvertField(value = "supportComboChild",intTrue = 1)
    private boolean supportComboChild;

    public SupportComboChildConfig() {
    }

    public SupportComboChildConfig(SupportComboChildConfig source) {
        this.supportComboChild = source.supportComboChild;
    }

    public static class Builder2 {
        private SupportComboChildConfig target = new SupportComboChildConfig();

        public Builder2 setSupportComboChild(boolean supportComboChild) {
            target.supportComboChild = supportComboChild;
            return this;
        }

        public SupportComboChildConfig build() {
            return new SupportComboChildConfig(target);
        }
    }
}
