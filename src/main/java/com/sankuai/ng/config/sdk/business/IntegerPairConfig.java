/*
 * Holds two boxed integers set independently through a nested builder; build() copies both
 * references into a new instance.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public class IntegerPairConfig {
    /**
     * Boxed, so a getter returns null for any side the builder never set; unboxing such a result
     * throws NullPointerException.
     */
    @Getter
    private Integer                first;
    @Getter
    private Integer                second;

    public static class IntegerPairConfigBuilder {
        private IntegerPairConfig target;

        public IntegerPairConfigBuilder() {
            target = new IntegerPairConfig();
        }

        public IntegerPairConfigBuilder setFirst(Integer first) {
            target.first = first;
            return this;
        }

        public IntegerPairConfigBuilder setSecond(Integer second) {
            target.second = second;
            return this;
        }

        public IntegerPairConfig build() {
            return new IntegerPairConfig(target);
        }
    }

    public IntegerPairConfig() {
    }

    public IntegerPairConfig(IntegerPairConfig source) {
        this.first = source.first;
        this.second = source.second;
    }
}
