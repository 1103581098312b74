/*
 * Holds the settings for the passport screens: color, drawable, string and style resource ids,
 * visibility flags, a login mode and two click listeners. A Builder sets defaults in its
 * constructor, and its chained setters override them. build() hands the builder to the theme
 * constructor, which copies the values once, so later builder changes do not reach a built theme.
 * Several flags are never copied from the builder and change only through setters on the built
 * theme, so a theme can still change after build(). StepView passes getThemeColor() from
 * ThemeHolder.theme to ContextCompat.getColor, so the color fields hold resource ids, not ARGB
 * values.
 */
package com.meituan.epassport.theme;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;

@Deprecated
public class EPassportTheme {
    /**
     * Color resource id, not a resolved color; it defaults to R.color.epassport_theme_color
     * through the Builder.
     */
    private int themeColor;
    /**
     * Drawable resource id for a selected list item, defaulting to
     * R.drawable.epassport_list_item_selected.
     */
    private int itemSelectedBackground;
    /**
     * 按钮的背景
     */
    private int buttonBackground;
    /**
     * Drawable id that stays -1 unless Builder.setIconRes supplies one; nothing here checks it
     * against -1.
     */
    private int iconRes;
    private LoginType loginType;
    /**
     * Not copied from the Builder, so it starts false on every built theme and changes only
     * through setFinishOnSuccess.
     */
    private boolean finishOnSuccess;
    private boolean showLogo;
    private boolean showHeader;
    /**
     * String resource id, -1 by default; it is kept apart from the plain-text title field.
     */
    private int titleStringRes;
    private int backIconRes;
    /**
     * Style resource id, -1 by default.
     */
    private int themeStyle;
    /**
     * Null unless the Builder was given a listener; the same listener object is shared with the
     * builder and any other theme built from it.
     */
    private View.OnClickListener backClickListener;
    private String title;
    private View.OnClickListener nextClickListener;
    //没选中显示的图片
    @DrawableRes
    private int uncheckedRes;
    //选中时显示
    @DrawableRes
    private int checkedRes;

    //登录切换标签的颜色
    private int loginTabNormalColor;

    private int primaryTextColor;
    private int accentColor;
    /**
     * The initializer has no lasting effect, because the only constructor always assigns the
     * builder's value, which also defaults to -1.
     */
    private int highlightColor = -1;

    private boolean showProgress;

    /**
     * Also always overwritten by the constructor; the Builder's own default is true as well, so an
     * untouched builder keeps the back button shown.
     */
    private boolean showBackButton = true;

    private boolean showCountdown;

    private boolean dismissOnBack;

    /**
     * This flag and showTenantInput are not copied from the Builder: both start false and change
     * only through their setters below.
     */
    private boolean showKeepPassword;

    private boolean showTenantInput;

    /**
     * Has no setter and is not copied from the Builder, so isClearAccountOnLogout returns false
     * for every theme.
     */
    private boolean clearAccountOnLogout;


    /**
     * Copies each builder field by value; ints and booleans are fixed at this point, while the
     * listeners and title are shared references. finishOnSuccess, showKeepPassword,
     * showTenantInput and clearAccountOnLogout are not read from the builder.
     */
    public EPassportTheme(Builder builder) {
        themeColor = builder.themeColor;
        buttonBackground = builder.buttonBackground;
        iconRes = builder.iconRes;
        loginType = builder.loginType;
        showLogo = builder.showLogo;
        titleStringRes = builder.titleStringRes;
        backIconRes = builder.backIconRes;
        itemSelectedBackground = builder.itemSelectedBackground;
        backClickListener = builder.backClickListener;
        themeStyle = builder.themeStyle;
        showHeader = builder.showHeader;
        title = builder.title;
        nextClickListener = builder.nextClickListener;
        highlightColor = builder.highlightColor;
        uncheckedRes = builder.uncheckedRes;
        checkedRes = builder.checkedRes;
        loginTabNormalColor = builder.loginTabNormalColor;
        primaryTextColor = builder.primaryTextColor;
        accentColor = builder.accentColor;
        showProgress = builder.showProgress;
        showCountdown = builder.showCountdown;
        showBackButton = builder.showBackButton;
        dismissOnBack = builder.dismissOnBack;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * Mutates the built theme in place, so every holder of this instance sees the new value.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    public int getLoginTabNormalColor() {
        return loginTabNormalColor;
    }

    public int getCheckedRes() {
        return checkedRes;
    }

    public int getUncheckedRes() {
        return uncheckedRes;
    }

    public boolean isFinishOnSuccess() {
        return finishOnSuccess;
    }

    public void setFinishOnSuccess(boolean finishOnSuccess) {
        this.finishOnSuccess = finishOnSuccess;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public boolean isShowKeepPassword() {
        return showKeepPassword;
    }

    public void setShowKeepPassword(boolean showKeepPassword) {
        this.showKeepPassword = showKeepPassword;
    }

    public boolean isShowTenantInput() {
        return showTenantInput;
    }

    public void setShowTenantInput(boolean showTenantInput) {
        this.showTenantInput = showTenantInput;
    }

    public boolean isClearAccountOnLogout() {
        return clearAccountOnLogout;
    }

    public boolean isDismissOnBack() {
        return dismissOnBack;
    }

    /**
     * Overrides the value the Builder copied in; setDismissOnBack on the Builder only affects
     * themes built afterwards.
     */
    public void setDismissOnBack(boolean dismissOnBack) {
        this.dismissOnBack = dismissOnBack;
    }


    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getItemSelectedBackground() {
        return itemSelectedBackground;
    }

    public int getButtonBackground() {
        return buttonBackground;
    }

    public int getIconRes() {
        return iconRes;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public int getTitleStringRes() {
        return titleStringRes;
    }

    public int getBackIconRes() {
        return backIconRes;
    }

    public int getThemeStyle() {
        return themeStyle;
    }

    public boolean isShowBackButton() {
        return showBackButton;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getNextClickListener() {
        return nextClickListener;
    }

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    /**
     * The login modes a theme can carry; the Builder defaults to ACCOUNT_MOBILE.
     */
    public enum LoginType {
        ACCOUNT,
        MOBILE,
        ACCOUNT_MOBILE,
        MOBILE_ACCOUNT
    }

    /**
     * Collects settings before build(); each setter returns this for chaining, and build() can be
     * called more than once to get independent themes from the same values.
     */
    public static class Builder {
        //全局文字颜色
        private int primaryTextColor;
        //全局强颜色 鲜艳的颜色，例如accent 颜色
        private int accentColor;

        private int themeColor;
        private int itemSelectedBackground;
        private int buttonBackground;
        private int iconRes;
        private LoginType loginType;
        private boolean showLogo;
        private int titleStringRes;
        private int backIconRes;
        private int themeStyle;
        private View.OnClickListener backClickListener;
        private String title;
        private boolean showHeader;
        private View.OnClickListener nextClickListener;
        private int highlightColor;
        //未选中纯色
        private int uncheckedRes;
        //选中qing显示
        private int checkedRes;

        //登录切换标签的颜色
        private int loginTabNormalColor;
        private boolean showProgress;

        private boolean showCountdown;

        private boolean showBackButton;

        private boolean dismissOnBack;

        /**
         * Defaults for every builder field; a theme built without any setter calls carries exactly
         * these.
         */
        public Builder() {
            themeColor = R.color.epassport_theme_color;
            buttonBackground = R.drawable.epassport_default_btn_bg;
            // iconRes, titleStringRes, themeStyle and highlightColor all default to -1 rather than
            // to a resource id.
            iconRes = -1;
            loginType = LoginType.ACCOUNT_MOBILE;
            showLogo = false;
            dismissOnBack = false;
            showHeader = true;
            showProgress = false;
            titleStringRes = -1;
            backIconRes = R.drawable.epassport_back;
            itemSelectedBackground = R.drawable.epassport_list_item_selected;
            themeStyle = -1;
            highlightColor = -1;
            checkedRes = R.color.epassport_checked;
            uncheckedRes = R.color.epassport_unchecked;
            loginTabNormalColor = R.color.epassport_login_tab_normal;
            primaryTextColor = R.color.epassport_white;
            // Zero, which Android never assigns as a resource id, unlike the other color defaults.
            accentColor = 0;
            showCountdown = false;
            showBackButton = true;
        }

        public Builder setPrimaryTextColor(@ColorRes int primaryTextColor) {
            this.primaryTextColor = primaryTextColor;
            return this;
        }

        public Builder setAccentColor(@ColorRes int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        public Builder setHighlightColor(@ColorRes int color) {
            this.highlightColor = color;
            return this;
        }

        public Builder setLoginTabNormalColor(@ColorRes int loginTabNormalColor) {
            this.loginTabNormalColor = loginTabNormalColor;
            return this;
        }

        public Builder setThemeColor(@ColorRes int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setShowHeader(boolean showHeader) {
            this.showHeader = showHeader;
            return this;
        }

        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        /**
         * Despite the parameter name, this takes a drawable resource id, matching the default
         * R.drawable.epassport_default_btn_bg.
         */
        public Builder setButtonBackground(@DrawableRes int colorRes) {
            this.buttonBackground = colorRes;
            return this;
        }

        public Builder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Stores the value as given, including null; no check is made here.
         */
        public Builder setLoginType(LoginType loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setShowLogo(boolean showLogo) {
            this.showLogo = showLogo;
            return this;
        }

        public Builder setDismissOnBack(boolean dismissOnBack) {
            this.dismissOnBack = dismissOnBack;
            return this;
        }

        public Builder setTitleStringRes(@StringRes int titleStringRes) {
            this.titleStringRes = titleStringRes;
            return this;
        }

        public Builder setItemSelectedBackground(@DrawableRes int itemSelectedBackground) {
            this.itemSelectedBackground = itemSelectedBackground;
            return this;
        }

        public Builder setThemeStyle(@StyleRes int themeStyle) {
            this.themeStyle = themeStyle;
            return this;
        }

        /**
         * Keeps the listener by reference; it is handed unchanged to every theme built afterwards.
         */
        public Builder setBackClickListener(View.OnClickListener backClickListener) {
            this.backClickListener = backClickListener;
            return this;
        }

        public Builder setBackIconRes(@DrawableRes int backIconRes) {
            this.backIconRes = backIconRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNextClickListener(View.OnClickListener nextClickListener) {
            this.nextClickListener = nextClickListener;
            return this;
        }

        public Builder setCheckedRes(@DrawableRes int checkedRes) {
            this.checkedRes = checkedRes;
            return this;
        }

        public Builder setUncheckedRes(@DrawableRes int uncheckedRes) {
            this.uncheckedRes = uncheckedRes;
            return this;
        }

        public Builder setShowCountdown(boolean showCountdown) {
            this.showCountdown = showCountdown;
            return this;
        }

        public Builder setShowBackButton(boolean showBackButton) {
            this.showBackButton = showBackButton;
            return this;
        }

        /**
         * Each call makes a new theme from the builder's current values.
         */
        public EPassportTheme build() {
            return new EPassportTheme(this);
        }

    }
}
