package com.sankuai.ng.config.sdk.business;

/**
 * 宴会套餐子菜退菜开关。ConfigUtil.isRSwitchEnabled treats a missing switch as off.
 */
public final class RSwitchConfig {

    boolean enabled;

    public RSwitchConfig() {
    }

    public RSwitchConfig(final RSwitchConfig other) {
        this.enabled = other.enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static class Builder {

        private final RSwitchConfig config = new RSwitchConfig();

        public Builder setEnabled(final boolean enabled) {
            this.config.enabled = enabled;
            return this;
        }

        public RSwitchConfig build() {
            return new RSwitchConfig(this.config);
        }
    }
}
