/*
 * Holds one LockTableType value, filled through the nested builder; build() creates a new object
 * by copying the builder's working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：lockTableType
 */

public final class LockTableConfig {

    public LockTableConfig() {
    }

    public LockTableConfig(final LockTableConfig other) {
        this.lockTableType = other.lockTableType;
    }

    public LockTableType getLockTableType() {
        return this.lockTableType;
    }

    /**
     * Null until setLockTableType is called, so getLockTableType returns null for a config built
     * without it.
     */
    @ConvertField("lockTableType")
    LockTableType lockTableType;

    /**
     * build
     */
    public static class LockTableConfigBuilder {

        private LockTableConfig config = new LockTableConfig();

        public LockTableConfigBuilder setLockTableType(final LockTableType lockTableType) {
            this.config.lockTableType = lockTableType;
            return this;
        }

        public LockTableConfig build() {
            return new LockTableConfig(this.config);
        }
    }
}
