package com.sankuai.ng.config.sdk.business;

/**
 * AI设置开关。BusinessConfigHelper.isAiSettingEnabled treats a missing setting as on.
 */
public final class AiSetting {

    boolean enabled;

    public AiSetting() {
    }

    public AiSetting(final AiSetting other) {
        this.enabled = other.enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static class Builder {

        private final AiSetting config = new AiSetting();

        public Builder setEnabled(final boolean enabled) {
            this.config.enabled = enabled;
            return this;
        }

        public AiSetting build() {
            return new AiSetting(this.config);
        }
    }
}
