/*
 * Holds one MethodDisplayType value; the nested builder sets it on a working instance, and build()
 * returns a copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：methodDisplay
 */

public final class MethodDisplayConfig {

    public MethodDisplayConfig() {
    }

    public MethodDisplayConfig(final MethodDisplayConfig other) {
        this.methodDisplay = other.methodDisplay;
    }

    public MethodDisplayType getMethodDisplay() {
        return this.methodDisplay;
    }

    /**
     * Null when the builder's setter is never called, since the field has no initialiser.
     */
    @ConvertField("methodDisplay")
    MethodDisplayType methodDisplay;

    /**
     * build
     */
    public static class MethodDisplayConfigBuilder {

        /**
         * The same working instance backs every build() of this builder, so a value once set
         * persists into later builds.
         */
        private MethodDisplayConfig config = new MethodDisplayConfig();

        public MethodDisplayConfigBuilder setMethodDisplay(final MethodDisplayType methodDisplay) {
            this.config.methodDisplay = methodDisplay;
            return this;
        }

        public MethodDisplayConfig build() {
            return new MethodDisplayConfig(this.config);
        }
    }
}
