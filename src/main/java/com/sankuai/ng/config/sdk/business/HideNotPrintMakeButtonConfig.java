/*
 * Holds one boolean switch, false until set through the nested builder; build() copies the
 * builder's working instance into a new object that offers only a getter outside the package.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：hideNotPrintMakeButtonSwitch
 */

public final class HideNotPrintMakeButtonConfig {

    public HideNotPrintMakeButtonConfig() {
    }

    public HideNotPrintMakeButtonConfig(final HideNotPrintMakeButtonConfig other) {
        // Public, so any caller can duplicate an existing config; passing null throws
        // NullPointerException when the field is read.
        this.hideNotPrintMakeButtonSwitch = other.hideNotPrintMakeButtonSwitch;
    }

    public boolean getHideNotPrintMakeButtonSwitch() {
        return this.hideNotPrintMakeButtonSwitch;
    }

    @ConvertField(value = "hideNotPrintMakeButtonSwitch", intTrue = 1)
    boolean hideNotPrintMakeButtonSwitch;

    /**
     * build
     */
    public static class HideNotPrintMakeButtonConfigBuilder {

        private HideNotPrintMakeButtonConfig config = new HideNotPrintMakeButtonConfig();

        public HideNotPrintMakeButtonConfigBuilder setHideNotPrintMakeButtonSwitch(final boolean hideNotPrintMakeButtonSwitch) {
            this.config.hideNotPrintMakeButtonSwitch = hideNotPrintMakeButtonSwitch;
            return this;
        }

        public HideNotPrintMakeButtonConfig build() {
            return new HideNotPrintMakeButtonConfig(this.config);
        }
    }
}
