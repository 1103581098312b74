/*
 * Holds one private boolean switch, false unless the nested builder sets it; build() passes the
 * builder's working instance to the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key: onlyCashChange
 */
public final class OnlyCashChangeConfig {

    public OnlyCashChangeConfig() {
    }

    public OnlyCashChangeConfig(final OnlyCashChangeConfig other) {
        this.onlyCashChange = other.onlyCashChange;
    }

    public boolean getOnlyCashChange() {
        return this.onlyCashChange;
    }

    /**
     * Private, yet writable from the nested builder, since Java gives nested classes access to the
     * enclosing class's private members.
     */
    @ConvertField(value = "onlyCashChange", intTrue = 1)
    private boolean onlyCashChange;

    /**
     * Builder for class
     */
    public static class OnlyCashChangeConfigBuilder {

        private OnlyCashChangeConfig config = new OnlyCashChangeConfig();

        public OnlyCashChangeConfigBuilder setOnlyCashChange(final boolean onlyCashChange) {
            this.config.onlyCashChange = onlyCashChange;
            return this;
        }

        public OnlyCashChangeConfig build() {
            return new OnlyCashChangeConfig(this.config);
        }
    }
}
