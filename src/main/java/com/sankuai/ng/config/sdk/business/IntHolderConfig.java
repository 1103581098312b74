/*
 * Holds one int value with no conversion annotation; the builder sets it on a scratch instance and
 * build() copies it through the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public class IntHolderConfig {
    /**
     * Defaults to 0 when setValue is never called.
     */
    @Getter
    int            value;

    public static class IntHolderConfigBuilder {
        private IntHolderConfig target;

        public IntHolderConfigBuilder() {
            target = new IntHolderConfig();
        }

        public IntHolderConfigBuilder setValue(int value) {
            target.value = value;
            return this;
        }

        public IntHolderConfig build() {
            return new IntHolderConfig(target);
        }
    }

    public IntHolderConfig() {
    }

    public IntHolderConfig(IntHolderConfig source) {
        this.value = source.value;
    }
}
