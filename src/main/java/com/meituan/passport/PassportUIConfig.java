/*
 * Holds process-wide switches and texts for the login screens as static fields, which the
 * library's screens and navigation listeners read. Values are written only through Builder2. Each
 * Builder2 method writes straight into the static fields when called, so a setting takes effect at
 * once, and a later builder call overwrites an earlier one. Instances carry no state of their own;
 * every getter and setter is static. Before any builder call, all visibility switches are true,
 * the texts, URL and help listener are null, and displayPriority is 0.
 */
package com.meituan.passport;

import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PassportUIConfig extends PassportConfig {

    /**
     * Every show flag starts true, so each part of the screen is visible unless the host turns it
     * off.
     */
    private static boolean showLoginTitle = true;
    private static String loginTitle;
    private static boolean showBackButton = true;
    private static boolean showToolbar = true;
    private static boolean showSwitchEntry = true;
    private static boolean showOtherLogin = true;
    private static boolean showAgreement = true;
    private static boolean showPrivacy = true;
    private static boolean showForgetPassword = true;
    private static boolean showSms = true;
    /**
     * Null by default; the navigation listeners then install their own help-page action.
     */
    private static View.OnClickListener helpClickListener;
    private static boolean showCustomerService = true;

    /**
     * Zero until displayPriority is called. No range is checked, so any int the builder receives
     * is kept.
     */
    private static int displayPriority;

    /**
     * Unlike the login title, these four strings are stored without an emptiness check, so null or
     * empty values overwrite whatever was set before.
     */
    private static String agreementText;
    private static String otherLoginText;
    private static String privacyUrl;
    private static String forgetPasswordText;

    /**
     * Creating an instance changes nothing, because all configuration is static.
     */
    public PassportUIConfig() {
    }

    /**
     * LIBRARY scope limits these getters to the same library, while the LIBRARY_GROUP getters
     * below may be used from any library in the same group.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static boolean isShowLoginTitle() {
        return showLoginTitle;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static String getLoginTitle() {
        return loginTitle;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static boolean isShowBackButton() {
        return showBackButton;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static boolean isShowToolbar() {
        return showToolbar;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowSwitchEntry() {
        return showSwitchEntry;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowOtherLogin() {
        return showOtherLogin;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowAgreement() {
        return showAgreement;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowPrivacy() {
        return showPrivacy;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowForgetPassword() {
        return showForgetPassword;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowSms() {
        return showSms;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static String getAgreementText() {
        return agreementText;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static String getOtherLoginText() {
        return otherLoginText;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static String getForgetPasswordText() {
        return forgetPasswordText;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isShowCustomerService() {
        return showCustomerService;
    }

    /**
     * Source retention means the annotation is dropped at compile time and has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayPriorityType {
    }

    /**
     * Unlike the other getters, it has no RestrictTo annotation, so callers outside the library
     * may read it.
     */
    public static int getDisplayPriority() {
        return displayPriority;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static View.OnClickListener getHelpClickListener() {
        return helpClickListener;
    }

    /**
     * The setters are private and reachable only from the nested Builder2, which keeps every write
     * going through the builder.
     */
    private static void setHelpClickListener(View.OnClickListener helpClickListener) {
        PassportUIConfig.helpClickListener = helpClickListener;
    }

    private static void setShowBackButton(boolean showBackButton) {
        PassportUIConfig.showBackButton = showBackButton;
    }

    private static void setShowLoginTitle(boolean showLoginTitle) {
        PassportUIConfig.showLoginTitle = showLoginTitle;
    }

    private static void setLoginTitle(String loginTitle) {
        PassportUIConfig.loginTitle = loginTitle;
    }

    private static void setDisplayPriority(int priority) {
        PassportUIConfig.displayPriority = priority;
    }

    private static void setShowCustomerService(boolean showCustomerService) {
        PassportUIConfig.showCustomerService = showCustomerService;
    }

    private static void setShowSwitchEntry(boolean showSwitchEntry) {
        PassportUIConfig.showSwitchEntry = showSwitchEntry;
    }

    private static void setShowOtherLogin(boolean showOtherLogin) {
        PassportUIConfig.showOtherLogin = showOtherLogin;
    }

    private static void setShowAgreement(boolean showAgreement) {
        PassportUIConfig.showAgreement = showAgreement;
    }

    private static void setShowPrivacy(boolean showPrivacy) {
        PassportUIConfig.showPrivacy = showPrivacy;
    }

    private static void setShowForgetPassword(boolean showForgetPassword) {
        PassportUIConfig.showForgetPassword = showForgetPassword;
    }

    private static void setShowSms(boolean showSms) {
        PassportUIConfig.showSms = showSms;
    }

    private static void setAgreementText(String agreementText) {
        PassportUIConfig.agreementText = agreementText;
    }

    private static void setOtherLoginText(String otherLoginText) {
        PassportUIConfig.otherLoginText = otherLoginText;
    }

    private static void setPrivacyUrl(String privacyUrl) {
        PassportUIConfig.privacyUrl = privacyUrl;
    }

    private static void setForgetPasswordText(String forgetPasswordText) {
        PassportUIConfig.forgetPasswordText = forgetPasswordText;
    }

    /**
     * Each call returns a fresh builder, but all builders write into the same static fields.
     */
    public static Builder2 builder() {
        return new Builder2();
    }

    public static final class Builder2 extends PassportConfig.Builder<Builder2> {
        public Builder2() {
        }

        public Builder2 showLoginTitle(boolean z) {
            PassportUIConfig.setShowLoginTitle(z);
            return this;
        }

        /**
         * A null or empty title is ignored and the earlier title is kept. For example,
         * loginTitle("Sign in") followed by loginTitle("") leaves "Sign in" in place.
         */
        public Builder2 loginTitle(String loginTitle) {
            if (!TextUtils.isEmpty(loginTitle)) {
                PassportUIConfig.setLoginTitle(loginTitle);
            }
            return this;
        }

        public Builder2 showBackButton(boolean showBackButton) {
            PassportUIConfig.setShowBackButton(showBackButton);
            return this;
        }

        public Builder2 showToolbar(boolean showToolbar) {
            // There is no private setter for this switch, so the static field is written directly;
            // the effect is the same as the other setters.
            PassportUIConfig.showToolbar = showToolbar;
            return this;
        }

        public Builder2 showSwitchEntry(boolean showSwitchEntry) {
            PassportUIConfig.setShowSwitchEntry(showSwitchEntry);
            return this;
        }

        public Builder2 showAgreement(boolean showAgreement) {
            PassportUIConfig.setShowAgreement(showAgreement);
            return this;
        }

        public Builder2 showOtherLogin(boolean showOtherLogin) {
            PassportUIConfig.setShowOtherLogin(showOtherLogin);
            return this;
        }

        /**
         * No emptiness check is made here, so passing null clears a text set earlier.
         */
        public Builder2 agreementText(String str) {
            PassportUIConfig.setAgreementText(str);
            return this;
        }

        public Builder2 forgetPasswordText(String str) {
            PassportUIConfig.setForgetPasswordText(str);
            return this;
        }

        public Builder2 otherLoginText(String str) {
            PassportUIConfig.setOtherLoginText(str);
            return this;
        }

        public Builder2 privacyUrl(String str) {
            PassportUIConfig.setPrivacyUrl(str);
            return this;
        }

        public Builder2 showPrivacy(boolean showPrivacy) {
            PassportUIConfig.setShowPrivacy(showPrivacy);
            return this;
        }

        public Builder2 showForgetPassword(boolean z) {
            PassportUIConfig.setShowForgetPassword(z);
            return this;
        }

        public Builder2 showSms(boolean showSms) {
            PassportUIConfig.setShowSms(showSms);
            return this;
        }

        public Builder2 displayPriority(int displayPriority) {
            PassportUIConfig.setDisplayPriority(displayPriority);
            return this;
        }

        public Builder2 showCustomerService(boolean showCustomerService) {
            PassportUIConfig.setShowCustomerService(showCustomerService);
            return this;
        }

        /**
         * Passing null brings back the default help action in the navigation listeners, because
         * they test this value for null.
         */
        public Builder2 helpClickListener(View.OnClickListener onClickListener) {
            PassportUIConfig.setHelpClickListener(onClickListener);
            return this;
        }
    }
}
