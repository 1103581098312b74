/*
 * Lazy singleton over one named preference store that records whether the member-login tip should
 * still appear. The tip shows by default. Once disableMemberLoginTips writes false it stays off,
 * because nothing here writes true back. The holder class delays creating the store until
 * getInstance is first called.
 */
package com.sankuai.ng.checkout.mobile.preference;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

/**
 * 全局配置
 */
public final class CheckoutPreferences {

    private static final String MEMBER_LOGIN_TIPS_KEY = "key_pad_checkout_member_login_tips";

    private final String prefName = "checkout_mobile_pref";
    private Preferences2 preferences;

    private CheckoutPreferences() {
        this.preferences = PreferenceManager2.getInstance().getPreferences(prefName);
    }

    public static CheckoutPreferences getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void disableMemberLoginTips() {
        this.preferences.putBoolean(MEMBER_LOGIN_TIPS_KEY, false);
        this.preferences.apply();
    }

    public boolean shouldShowMemberLoginTips() {
        return this.preferences.getBoolean(MEMBER_LOGIN_TIPS_KEY, true);
    }

    private static class InstanceHolder {
        private static final CheckoutPreferences INSTANCE = new CheckoutPreferences();
    }

}
