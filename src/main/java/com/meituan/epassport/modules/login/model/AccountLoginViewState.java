package com.meituan.epassport.modules.login.model;

import com.meituan.epassport.theme.config.ThemeConfig;

/**
 * Which parts of the account login form are shown: remembered password, tenant input, the warning
 * and waimai hints. What the builder is not told follows the theme (ThemeConfig).
 */
public class AccountLoginViewState {
    private final boolean keepPassword;
    private final boolean keepTenantInput;
    private final boolean keepWarnHint;
    private final boolean keepWaimaiHint;

    private AccountLoginViewState(Builder builder) {
        this.keepPassword = builder.keepPassword;
        this.keepTenantInput = builder.keepTenantInput;
        this.keepWarnHint = builder.keepWarnHint;
        this.keepWaimaiHint = builder.keepWaimaiHint;
    }

    public boolean isKeepPassword() {
        return keepPassword;
    }

    public boolean isKeepTenantInput() {
        return keepTenantInput;
    }

    public boolean isKeepWarnHint() {
        return keepWarnHint;
    }

    public boolean isKeepWaimaiHint() {
        return keepWaimaiHint;
    }

    public static class Builder {
        private boolean keepPassword = ThemeConfig.isKeepPassword();
        private boolean keepTenantInput = ThemeConfig.isKeepTenantInput();
        private boolean keepWarnHint = ThemeConfig.isKeepWarnHint();
        private boolean keepWaimaiHint = ThemeConfig.isKeepWaimaiHint();

        public Builder keepPassword(boolean keepPassword) {
            this.keepPassword = keepPassword;
            return this;
        }

        public Builder keepTenantInput(boolean keepTenantInput) {
            this.keepTenantInput = keepTenantInput;
            return this;
        }

        public Builder keepWarnHint(boolean keepWarnHint) {
            this.keepWarnHint = keepWarnHint;
            return this;
        }

        public Builder keepWaimaiHint(boolean keepWaimaiHint) {
            this.keepWaimaiHint = keepWaimaiHint;
            return this;
        }

        public AccountLoginViewState build() {
            return new AccountLoginViewState(this);
        }
    }
}
