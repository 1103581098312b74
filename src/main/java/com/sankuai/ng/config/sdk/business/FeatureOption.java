package com.sankuai.ng.config.sdk.business;

/**
 * 功能开关。BusinessConfigHelper.isFeatureOptionEnabled treats a missing option as off.
 */
public final class FeatureOption {

    boolean enabled;

    public FeatureOption() {
    }

    public FeatureOption(final FeatureOption other) {
        this.enabled = other.enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static class Builder {

        private final FeatureOption config = new FeatureOption();

        public Builder setEnabled(final boolean enabled) {
            this.config.enabled = enabled;
            return this;
        }

        public FeatureOption build() {
            return new FeatureOption(this.config);
        }
    }
}
