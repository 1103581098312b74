/*
 * Stores one public int value whose default is 2 rather than 0, built by copying a builder scratch
 * instance.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public class IntSettingConfig {
    /**
     * A builder that skips setValue yields 2; being public, the field can also be written
     * directly.
     */
    @Getter
    public int value = 2;

    public static class IntSettingConfigBuilder {
        private IntSettingConfig target;

        public IntSettingConfigBuilder() {
            target = new IntSettingConfig();
        }

        public IntSettingConfigBuilder setValue(int value) {
            target.value = value;
            return this;
        }

        public IntSettingConfig build() {
            return new IntSettingConfig(target);
        }
    }

    public IntSettingConfig() {
    }

    public IntSettingConfig(IntSettingConfig source) {
        this.value = source.value;
    }
}
