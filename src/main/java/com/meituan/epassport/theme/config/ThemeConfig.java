package com.meituan.epassport.theme.config;

import android.view.View;

import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.theme.ThemeHolder;

/**
 * Static view of the installed theme (ThemeHolder.theme) for the login and account screens.
 * Resource getters return -1 (0 for the toolbar title color) when the theme sets nothing, which the
 * callers check before applying; settings the theme has no field for report their off state.
 */
public class ThemeConfig {

    private static boolean lightStatusBar;

    private static EPassportTheme theme() {
        return ThemeHolder.theme;
    }

    /** Whether login screens draw dark status-bar icons on a light status bar. */
    public static void setLightStatusBar(boolean light) {
        lightStatusBar = light;
    }

    public static boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public static EPassportTheme.LoginType getLoginType() {
        return theme().getLoginType();
    }

    public static int getThemeColor() {
        return theme().getThemeColor();
    }

    /** The highlight color; -1 when the theme chose none. */
    public static int getPrimaryColor() {
        return theme().getHighlightColor();
    }

    /** The accent color, falling back to the theme color when no accent was chosen. */
    public static int getAccentColor() {
        return theme().getAccentColor() != 0 ? theme().getAccentColor() : theme().getThemeColor();
    }

    public static int getLinkTextColor() {
        return getAccentColor();
    }

    public static int getHintTextColor() {
        return getAccentColor();
    }

    public static int getTextColorRes() {
        return theme().getPrimaryTextColor();
    }

    public static int getTitleColor() {
        return theme().getPrimaryTextColor();
    }

    public static int getRightTextColor() {
        return theme().getPrimaryTextColor();
    }

    /** 0: the toolbar keeps its own title color. */
    public static int getToolbarTitleColor() {
        return 0;
    }

    public static int getToolbarBackground() {
        return theme().getThemeColor();
    }

    public static int getActionBarBackground() {
        return theme().getThemeColor();
    }

    /** -1: no background color is applied over the layout's own. */
    public static int getBackgroundColor() {
        return -1;
    }

    /** 0 clears the background, as the theme sets no background drawable. */
    public static int getBackgroundRes() {
        return 0;
    }

    public static int getButtonBackgroundRes() {
        return theme().getButtonBackground();
    }

    public static int getLoginButtonBackground() {
        return theme().getButtonBackground();
    }

    public static int getCommitButtonBackground() {
        return theme().getButtonBackground();
    }

    public static int commitButtonBackground() {
        return theme().getButtonBackground();
    }

    public static int getCompleteButtonBackground() {
        return theme().getButtonBackground();
    }

    public static int getCheckedBackgroundRes() {
        return theme().getCheckedRes();
    }

    public static int getUncheckedBackgroundRes() {
        return theme().getUncheckedRes();
    }

    public static int getBackIcon() {
        return theme().getBackIconRes();
    }

    public static int getBackIconRes() {
        return theme().getBackIconRes();
    }

    public static int getBackButtonImage() {
        return theme().getBackIconRes();
    }

    public static int backButtonImage() {
        return theme().getBackIconRes();
    }

    /** The app logo drawable; not positive when the theme has none. */
    public static int getAppLogo() {
        return theme().isShowLogo() ? theme().getIconRes() : -1;
    }

    /** Style resource; -1 when none was set. */
    public static int getThemeRes() {
        return theme().getThemeStyle();
    }

    public static int getThemeId() {
        return theme().getThemeStyle();
    }

    /** String resource of the action bar's right text; -1 shows none. */
    public static int getRightText() {
        return -1;
    }

    public static View.OnClickListener getRightClickListener() {
        return theme().getNextClickListener();
    }

    public static String getAnotherWayText() {
        return null;
    }

    public static View.OnClickListener getAnotherWayListener() {
        return null;
    }

    public static boolean isTenantEnabled() {
        return theme().isShowTenantInput();
    }

    public static boolean isBusinessIdRequired() {
        return theme().isShowTenantInput();
    }

    public static boolean isKeepPassword() {
        return theme().isShowKeepPassword();
    }

    public static boolean isKeepTenantInput() {
        return theme().isShowTenantInput();
    }

    public static boolean isKeepWarnHint() {
        return false;
    }

    public static boolean isKeepWaimaiHint() {
        return false;
    }

    public static boolean isCountryCodeEnabled() {
        return false;
    }

    public static boolean isCountrySelectorEnabled() {
        return false;
    }

    public static boolean isInterCodeVisible() {
        return false;
    }

    public static boolean isBizCodeEnabled() {
        return false;
    }

    public static boolean isSignUpEnabled() {
        return false;
    }

    public static boolean isShowRegister() {
        return false;
    }

    public static boolean isMobileWarningEnabled() {
        return false;
    }
}
