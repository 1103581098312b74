/*
 * Wraps a single int value; the nested builder edits its own instance and build() returns a copy
 * made by the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public class IntValueConfig {
    @Getter
    int            value;

    public static class IntValueConfigBuilder {

        private IntValueConfig target;

        public IntValueConfigBuilder() {
            target = new IntValueConfig();
        }

        public IntValueConfigBuilder setValue(int value) {
            target.value = value;
            return this;
        }

        public IntValueConfig build() {
            return new IntValueConfig(target);
        }
    }

    public IntValueConfig() {
    }

    /**
     * Copies the value; passing null throws NullPointerException.
     */
    public IntValueConfig(IntValueConfig source) {
        this.value = source.value;
    }
}
