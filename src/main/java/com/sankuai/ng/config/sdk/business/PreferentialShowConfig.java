/*
 * Carries one preferential show type enum, set through a nested builder and copied into a new
 * instance by build().
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public final class PreferentialShowConfig {
    /**
     * No annotation and no default, so it is null until setShowType runs; null is copied as is.
     */
    @Getter
    PreferentialShowType showType;

    public PreferentialShowConfig() {
    }

    public PreferentialShowConfig(PreferentialShowConfig source) {
        this.showType = source.showType;
    }

    public static class PreferentialShowConfigBuilder {
        private PreferentialShowConfig target;

        public PreferentialShowConfigBuilder() {
            target = new PreferentialShowConfig();
        }

        public PreferentialShowConfigBuilder setShowType(PreferentialShowType showType) {
            target.showType = showType;
            return this;
        }

        public PreferentialShowConfig build() {
            return new PreferentialShowConfig(target);
        }
    }
}
