/*
 * Holds one boolean switch, false until the nested builder sets it; build() returns a copy of the
 * builder's working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置KEY: autoUseIntegralAsCash
 */
public class AutoUseIntegralConfig {

    public AutoUseIntegralConfig() {
    }

    public AutoUseIntegralConfig(final AutoUseIntegralConfig other) {
        this.autoUseIntegralAsCash = other.autoUseIntegralAsCash;
    }

    public boolean getAutoUseIntegralAsCash() {
        return this.autoUseIntegralAsCash;
    }

    @ConvertField(value = "autoUseIntegralAsCash", intTrue = 1)
    boolean autoUseIntegralAsCash;

    /**
     * build
     */
    public static class AutoUseIntegralConfigBuilder {

        private AutoUseIntegralConfig config = new AutoUseIntegralConfig();

        public AutoUseIntegralConfigBuilder setAutoUseIntegralAsCash(final boolean isOn) {
            this.config.autoUseIntegralAsCash = isOn;
            return this;
        }

        public AutoUseIntegralConfig build() {
            // The working instance is kept after build(), so later setter calls start from the
            // values already set, and a second build() yields an equal but separate object.
            return new AutoUseIntegralConfig(this.config);
        }
    }
}
