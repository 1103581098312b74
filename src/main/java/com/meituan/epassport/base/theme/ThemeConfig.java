/*
 * Holds theme and feature options, built through Builder2 and then read through getters.
 * Builder2's constructor gives every option a default, reading some colors from the given Context,
 * and its chained setters override them before build copies each value into a new ThemeConfig.
 * Since each value is a primitive, String or enum, later builder changes do not reach a config
 * already built. Some options can also be changed on the config itself. The int options mix
 * resolved ARGB colors with resource ids, so each must get the kind it expects.
 */
package com.meituan.epassport.base.theme;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.meituan.epassport.base.R;

public class ThemeConfig {

    private boolean loginTabsEnabled;
    /**
     * Resolved color value, not a resource id; the builder reads its default from a color
     * resource.
     */
    private int tabNormalColor;
    /**
     * Resolved color value that also seeds the builder's registerWarningColor and privacyLinkColor
     * defaults.
     */
    private int primaryColor;
    /**
     * Drawable resource id, as are buttonBackground, backIcon and privacyButtonBg, unlike the
     * neighbouring color fields.
     */
    private int listItemSelectedBg;
    private int buttonBackground;
    private LoginType loginType;
    private int backIcon;
    /**
     * Resolved color whose default comes from a white color resource, while buttonTextColor
     * defaults to the constant black.
     */
    private int textColor;
    private int buttonTextColor;
    private int privacyButtonBg;
    /**
     * On by default, as are loginTabsEnabled and rememberPassword.
     */
    private boolean agreementEnabled;
    private boolean autoFillEnabled;
    private boolean smsLoginEnabled;
    private String title;
    private int themeExtra;
    /**
     * Neither this nor any field below it has a setter on ThemeConfig, so only Builder2 decides
     * their values.
     */
    private boolean rememberPassword;
    private boolean registerWarningEnabled;
    /**
     * Resolved color kept even while registerWarningEnabled is false; setRegisterWarning writes
     * both together.
     */
    private int registerWarningColor;
    /**
     * Its default is a color resource id, whereas actionBarBackgroundColor defaults to a color
     * value, so the two ints are not interchangeable.
     */
    private int backgroundResId;
    private int actionBarBackgroundColor;
    private int actionBarTitleColor;
    private int checkBoxBackgroundRes;
    /**
     * Null unless setPrivacy supplies text, since the builder assigns no default.
     */
    private String privacyText;
    private int privacyLinkColor;
    private boolean phoneInactiveEnabled;

    /**
     * Copies each builder field by hand; a field added to both classes must also be copied here,
     * or the config silently keeps 0, false or null.
     */
    public ThemeConfig(final Builder2 builder) {
        this.primaryColor = builder.primaryColor;
        this.buttonBackground = builder.buttonBackground;
        this.loginType = builder.loginType;
        this.backIcon = builder.backIcon;
        this.listItemSelectedBg = builder.listItemSelectedBg;
        this.tabNormalColor = builder.tabNormalColor;
        this.loginTabsEnabled = builder.loginTabsEnabled;
        this.autoFillEnabled = builder.autoFillEnabled;
        this.smsLoginEnabled = builder.smsLoginEnabled;
        this.textColor = builder.textColor;
        this.buttonTextColor = builder.buttonTextColor;
        this.agreementEnabled = builder.agreementEnabled;
        this.privacyButtonBg = builder.privacyButtonBg;
        this.title = builder.title;
        this.themeExtra = builder.themeExtra;
        this.rememberPassword = builder.rememberPassword;
        this.registerWarningEnabled = builder.registerWarningEnabled;
        this.registerWarningColor = builder.registerWarningColor;
        this.backgroundResId = builder.backgroundResId;
        this.actionBarBackgroundColor = builder.actionBarBackgroundColor;
        this.actionBarTitleColor = builder.actionBarTitleColor;
        this.checkBoxBackgroundRes = builder.checkBoxBackgroundRes;
        this.privacyText = builder.privacyText;
        this.privacyLinkColor = builder.privacyLinkColor;
        this.phoneInactiveEnabled = builder.phoneInactiveEnabled;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public boolean isRegisterWarningEnabled() {
        return registerWarningEnabled;
    }

    public int getRegisterWarningColor() {
        return registerWarningColor;
    }

    /**
     * An R.drawable or R.color id for screen backgrounds.
     */
    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getActionBarBackgroundColor() {
        return actionBarBackgroundColor;
    }

    public int getActionBarTitleColor() {
        return actionBarTitleColor;
    }

    /**
     * An R.drawable id for the privacy check box.
     */
    public int getCheckBoxBackgroundRes() {
        return checkBoxBackgroundRes;
    }

    /**
     * Privacy text set by the host; null keeps the SDK's own text.
     */
    public String getPrivacyText() {
        return privacyText;
    }

    public int getPrivacyLinkColor() {
        return privacyLinkColor;
    }

    public boolean isPhoneInactiveEnabled() {
        return phoneInactiveEnabled;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getTextColor() {

        return textColor;
    }

    public int getTabNormalColor() {
        return tabNormalColor;
    }

    public boolean isLoginTabsEnabled() {
        return loginTabsEnabled;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getListItemSelectedBg() {
        return listItemSelectedBg;
    }

    public int getButtonBackground() {
        return buttonBackground;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public int getBackIcon() {
        return backIcon;
    }

    public int getPrivacyButtonBg() {
        return privacyButtonBg;
    }

    public boolean isAgreementEnabled() {
        return agreementEnabled;
    }

    public boolean isAutoFillEnabled() {
        return autoFillEnabled;
    }

    public boolean isSmsLoginEnabled() {
        return smsLoginEnabled;
    }

    public String getTitle() {
        return title;
    }

    public int getThemeExtra() {
        return themeExtra;
    }

    /**
     * Changes only primaryColor; registerWarningColor and privacyLinkColor keep the value they got
     * in the builder.
     */
    public void setPrimaryColor(final int primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Expects a drawable resource id. Like the other setters here, this changes the instance in
     * place, so every holder of the same reference, such as ThemeManager.current, sees the change.
     */
    public void setButtonBackground(final int buttonBackground) {
        this.buttonBackground = buttonBackground;
    }

    public void setLoginType(final LoginType loginType) {
        this.loginType = loginType;
    }

    public void setLoginTabsEnabled(final boolean loginTabsEnabled) {
        this.loginTabsEnabled = loginTabsEnabled;
    }

    public void setTabNormalColor(final int tabNormalColor) {
        this.tabNormalColor = tabNormalColor;
    }

    public void setAutoFillEnabled(final boolean autoFillEnabled) {
        this.autoFillEnabled = autoFillEnabled;
    }

    public void setBackIcon(final int backIcon) {
        this.backIcon = backIcon;
    }

    public void setSmsLoginEnabled(final boolean smsLoginEnabled) {
        this.smsLoginEnabled = smsLoginEnabled;
    }

    /**
     * Expects a resolved color value; an R.color id passed here would be stored as if it were a
     * color.
     */
    public void setTextColor(final int textColor) {
        this.textColor = textColor;
    }

    public void setButtonTextColor(final int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setListItemSelectedBg(final int listItemSelectedBg) {
        this.listItemSelectedBg = listItemSelectedBg;
    }

    public void setPrivacyButtonBg(final int privacyButtonBg) {
        this.privacyButtonBg = privacyButtonBg;
    }

    public void setAgreementEnabled(final boolean agreementEnabled) {
        this.agreementEnabled = agreementEnabled;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setThemeExtra(final int themeExtra) {
        this.themeExtra = themeExtra;
    }

    /**
     * Collects options with defaults and produces ThemeConfig instances; every setter returns this
     * for chaining, and build can run repeatedly, each call giving an independent config.
     */
    public static class Builder2 {
        private boolean loginTabsEnabled;
        private int primaryColor;
        private int buttonBackground;
        private LoginType loginType;
        private int backIcon;
        private int tabNormalColor;
        private int listItemSelectedBg;
        private int textColor;
        private int buttonTextColor;
        private int privacyButtonBg;
        private boolean agreementEnabled;
        private boolean autoFillEnabled;
        private boolean smsLoginEnabled;
        private String title;
        private int themeExtra;
        private boolean rememberPassword;
        private boolean registerWarningEnabled;
        private int registerWarningColor;
        private int backgroundResId;
        private int actionBarBackgroundColor;
        private int actionBarTitleColor;
        private int checkBoxBackgroundRes;
        private String privacyText;
        private int privacyLinkColor;
        private boolean phoneInactiveEnabled;

        /**
         * Needs a usable Context because three default colors are read from resources here, once;
         * they are not re-read when build runs.
         */
        public Builder2(final Context context) {
            this.primaryColor = ContextCompat.getColor(context, R.color.epassport_theme_color);
            this.buttonBackground = R.drawable.epassport_default_btn_bg;
            this.loginType = LoginType.ACCOUNT_MOBILE;
            this.backIcon = R.drawable.epassport_back;
            this.listItemSelectedBg = R.drawable.epassport_list_item_selected;
            this.tabNormalColor = ContextCompat.getColor(context, R.color.epassport_login_tab_normal);
            this.loginTabsEnabled = true;
            this.textColor = ContextCompat.getColor(context, R.color.epassport_white);
            // A plain color constant, not resolved from resources like the three colors above.
            this.buttonTextColor = Color.BLACK;
            this.privacyButtonBg = R.drawable.epassport_signup_privacy_btn;
            this.agreementEnabled = true;
            // SMS login, the register warning and the phone-inactive option all start off.
            this.smsLoginEnabled = false;
            this.rememberPassword = true;
            this.registerWarningEnabled = false;
            // Snapshot of primaryColor as it is now, not a link to it. Example: new
            // Builder2(ctx).setPrimaryColor(Color.RED).build() still has registerWarningColor
            // equal to the epassport_theme_color value, not red.
            this.registerWarningColor = this.primaryColor;
            this.backgroundResId = R.color.epassport_white;
            this.actionBarBackgroundColor = Color.WHITE;
            this.actionBarTitleColor = Color.BLACK;
            // Same drawable as privacyButtonBg by default, but the two are stored and changed
            // separately.
            this.checkBoxBackgroundRes = R.drawable.epassport_signup_privacy_btn;
            // Same snapshot rule as registerWarningColor; to follow a custom primary color, pass
            // it to setPrivacy.
            this.privacyLinkColor = this.primaryColor;
            this.phoneInactiveEnabled = false;
        }

        public Builder2 setRememberPassword(final boolean rememberPassword) {
            this.rememberPassword = rememberPassword;
            return this;
        }

        /**
         * Always overwrites the color too, so pass the intended color even when only toggling the
         * warning.
         */
        public Builder2 setRegisterWarning(final boolean enabled, final int color) {
            this.registerWarningEnabled = enabled;
            this.registerWarningColor = color;
            return this;
        }

        public Builder2 setBackgroundResId(final int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        /**
         * Both arguments are color values, not resource ids.
         */
        public Builder2 setActionBarColors(final int backgroundColor, final int titleColor) {
            this.actionBarBackgroundColor = backgroundColor;
            this.actionBarTitleColor = titleColor;
            return this;
        }

        /**
         * Takes a drawable resource id, independent of setPrivacyButtonBg.
         */
        public Builder2 setCheckBoxBackgroundRes(final int checkBoxBackgroundRes) {
            this.checkBoxBackgroundRes = checkBoxBackgroundRes;
            return this;
        }

        /**
         * Also replaces the link color default, so pass the primary color here to keep them
         * matching; null text is stored as given.
         */
        public Builder2 setPrivacy(final String privacyText, final int privacyLinkColor) {
            this.privacyText = privacyText;
            this.privacyLinkColor = privacyLinkColor;
            return this;
        }

        public Builder2 setPhoneInactiveEnabled(final boolean phoneInactiveEnabled) {
            this.phoneInactiveEnabled = phoneInactiveEnabled;
            return this;
        }

        /**
         * Expects a resolved color; turn an R.color id into one with ContextCompat.getColor before
         * calling.
         */
        public Builder2 setTextColor(final int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder2 setButtonTextColor(final int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public Builder2 setLoginTabsEnabled(final boolean loginTabsEnabled) {
            this.loginTabsEnabled = loginTabsEnabled;
            return this;
        }

        public Builder2 setTabNormalColor(final int tabNormalColor) {
            this.tabNormalColor = tabNormalColor;
            return this;
        }

        /**
         * Affects only primaryColor; call setRegisterWarning and setPrivacy as well if those
         * colors should follow it.
         */
        public Builder2 setPrimaryColor(final int primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        /**
         * Takes a drawable resource id, not a color.
         */
        public Builder2 setButtonBackground(final int buttonBackground) {
            this.buttonBackground = buttonBackground;
            return this;
        }

        public Builder2 setLoginType(final LoginType loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder2 setListItemSelectedBg(final int listItemSelectedBg) {
            this.listItemSelectedBg = listItemSelectedBg;
            return this;
        }

        public Builder2 setBackIcon(final int backIcon) {
            this.backIcon = backIcon;
            return this;
        }

        public Builder2 setAgreementEnabled(final boolean agreementEnabled) {
            this.agreementEnabled = agreementEnabled;
            return this;
        }

        public Builder2 setPrivacyButtonBg(final int privacyButtonBg) {
            this.privacyButtonBg = privacyButtonBg;
            return this;
        }

        /**
         * The only boolean option the constructor never assigns, so it is false until this is
         * called.
         */
        public Builder2 setAutoFillEnabled(final boolean autoFillEnabled) {
            this.autoFillEnabled = autoFillEnabled;
            return this;
        }

        public Builder2 setSmsLoginEnabled(final boolean smsLoginEnabled) {
            this.smsLoginEnabled = smsLoginEnabled;
            return this;
        }

        /**
         * Title has no default and stays null unless set here.
         */
        public Builder2 setTitle(final String title) {
            this.title = title;
            return this;
        }

        /**
         * Stored as given; with no default assignment it is 0 unless set.
         */
        public Builder2 setThemeExtra(final int themeExtra) {

            this.themeExtra = themeExtra;
            return this;
        }

        /**
         * Each call makes a new ThemeConfig from the current values; later builder changes affect
         * only later builds.
         */
        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
