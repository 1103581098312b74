/*
 * Holds one private boolean switch that starts false; callers set it through the nested builder
 * and read it through the getter on the copy that build() returns.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置 Key: openTableBeforeOrder
 * 点餐前是否开台
 */

public class OpenTableBeforeOrderConfig {

    public OpenTableBeforeOrderConfig() {
    }

    public OpenTableBeforeOrderConfig(final OpenTableBeforeOrderConfig other) {
        this.openTableBeforeOrder = other.openTableBeforeOrder;
    }

    public boolean getOpenTableBeforeOrder() {
        return this.openTableBeforeOrder;
    }

    /**
     * The annotation lists intTrue before value, which is only element order and has no effect in
     * Java.
     */
    @ConvertField(intTrue = 1, value = "openTableBeforeOrder")
    private boolean openTableBeforeOrder = false;

    public static class OpenTableBeforeOrderConfigBuilder {

        /**
         * Reused across build() calls, so a value set earlier carries into later builds unless it
         * is reset.
         */
        private OpenTableBeforeOrderConfig config = new OpenTableBeforeOrderConfig();

        public OpenTableBeforeOrderConfigBuilder setOpenTableBeforeOrder(final boolean openTableBeforeOrder) {
            this.config.openTableBeforeOrder = openTableBeforeOrder;
            return this;
        }

        public OpenTableBeforeOrderConfig build() {
            return new OpenTableBeforeOrderConfig(this.config);
        }
    }
}
