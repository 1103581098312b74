/*
 * Holds one boolean display switch that, unlike most flags in this package, defaults to true; the
 * nested builder starts from a default instance and build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：goodsCombinedDisplay
 */

public final class GoodsCombinedDisplayConfig {

    public GoodsCombinedDisplayConfig() {
    }

    public GoodsCombinedDisplayConfig(final GoodsCombinedDisplayConfig other) {
        this.goodsCombinedDisplay = other.goodsCombinedDisplay;
    }

    public boolean getGoodsCombinedDisplay() {
        return this.goodsCombinedDisplay;
    }

    /**
     * Initialised to true, so a builder whose setter is never called still builds a config with
     * the switch on; only setGoodsCombinedDisplay(false) turns it off.
     */
    @ConvertField(value = "goodsCombinedDisplay", intTrue = 1)
    boolean goodsCombinedDisplay = true;

    /**
     * build
     */
    public static class GoodsCombinedDisplayConfigBuilder {

        private GoodsCombinedDisplayConfig config = new GoodsCombinedDisplayConfig();

        public GoodsCombinedDisplayConfigBuilder setGoodsCombinedDisplay(final boolean goodsCombinedDisplay) {
            this.config.goodsCombinedDisplay = goodsCombinedDisplay;
            return this;
        }

        public GoodsCombinedDisplayConfig build() {
            return new GoodsCombinedDisplayConfig(this.config);
        }
    }
}
