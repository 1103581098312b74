/*
 * Stores one int value built through a nested builder; build() returns a fresh copy each time, so
 * several configs can come from one builder.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public class IntParamConfig {
    /**
     * 0 unless setValue ran; any int is accepted.
     */
    @Getter
    int            value;

    public static class IntParamConfigBuilder {

        private IntParamConfig target;

        public IntParamConfigBuilder() {
            target = new IntParamConfig();
        }

        public IntParamConfigBuilder setValue(int value) {
            target.value = value;
            return this;
        }

        public IntParamConfig build() {
            return new IntParamConfig(target);
        }
    }

    public IntParamConfig() {
    }

    public IntParamConfig(IntParamConfig source) {
        this.value = source.value;
    }
}
