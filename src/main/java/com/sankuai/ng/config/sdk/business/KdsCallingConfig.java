/*
 * Holds one private boolean switch, false until the nested builder sets it; build() returns a copy
 * of the builder's working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class KdsCallingConfig {

    public KdsCallingConfig() {
    }

    public KdsCallingConfig(final KdsCallingConfig other) {
        this.kdsCalling = other.kdsCalling;
    }

    public boolean getKdsCalling() {
        return this.kdsCalling;
    }

    /**
     * Private, but KdsCallingConfigBuilder can assign it because a nested class can access its
     * outer class's private fields.
     */
    @ConvertField(value = "kdsCalling", intTrue = 1)
    private boolean kdsCalling;

    public static class KdsCallingConfigBuilder {

        private KdsCallingConfig config = new KdsCallingConfig();

        public KdsCallingConfigBuilder setKdsCalling(final boolean kdsCalling) {
            this.config.kdsCalling = kdsCalling;
            return this;
        }

        public KdsCallingConfig build() {
            return new KdsCallingConfig(this.config);
        }
    }
}
