/*
 * Points-redemption settings: an enabled switch, automatic redemption at checkout, a title and
 * description, and whether redemption may combine with other discounts. The fields are public and
 * mutable, so anyone can change an instance after build(); the getters just read the same fields.
 * Builder fills a draft and build() copies it, so a reused Builder yields independent instances.
 */
package com.sankuai.ng.config.sdk.loyaltyIntegrateConfig;

public class LoyaltyIntegrateOptions {

    /**
     * 是否开启
     */
    public boolean enabled;

    /**
     * 结账时自动抵换
     */
    public boolean autoRedeem;

    /**
     * 积分抵扣标题
     */
    public String title;

    /**
     * 积分抵扣描述
     */
    public String description;

    /**
     * 是否允许与其他优惠同享
     */
    public boolean allowCombine;

    /**
     * Every boolean defaults to false and both strings to null until set.
     */
    public LoyaltyIntegrateOptions() {
    }

    /**
     * Field-by-field copy; the strings are immutable, so the copy is fully independent of other.
     */
    public LoyaltyIntegrateOptions(LoyaltyIntegrateOptions other) {
        enabled = other.enabled;
        autoRedeem = other.autoRedeem;
        title = other.title;
        description = other.description;
        allowCombine = other.allowCombine;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAutoRedeem() {
        return autoRedeem;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAllowCombine() {
        return allowCombine;
    }

    public static class Builder {
        private LoyaltyIntegrateOptions target = new LoyaltyIntegrateOptions();

        public Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public Builder setAutoRedeem(boolean autoRedeem) {
            target.autoRedeem = autoRedeem;
            return this;
        }

        public Builder setTitle(String title) {
            target.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            target.description = description;
            return this;
        }

        public Builder setAllowCombine(boolean allowCombine) {
            target.allowCombine = allowCombine;
            return this;
        }

        public LoyaltyIntegrateOptions build() {
            return new LoyaltyIntegrateOptions(target);
        }
    }
}
