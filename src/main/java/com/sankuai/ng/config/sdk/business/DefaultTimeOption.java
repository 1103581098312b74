/*
 * Holds one integer default time, set through a nested builder and copied out by build().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class DefaultTimeOption {
    /**
     * An int whose annotation has no intTrue setting; stays 0 when setDefaultTime is never called,
     * and no range check is applied, so negative values pass through.
     */
    @Getter
    @ConvertField("defaultTime")
    int defaultTime;

    public DefaultTimeOption() {
    }

    public DefaultTimeOption(DefaultTimeOption source) {
        this.defaultTime = source.defaultTime;
    }

    public static class DefaultTimeOptionBuilder {
        private DefaultTimeOption target;

        public DefaultTimeOptionBuilder() {
            target = new DefaultTimeOption();
        }

        public DefaultTimeOptionBuilder setDefaultTime(int defaultTime) {
            target.defaultTime = defaultTime;
            return this;
        }

        public DefaultTimeOption build() {
            return new DefaultTimeOption(target);
        }
    }
}
