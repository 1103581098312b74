/*
 * Records whether the smart-stock guide should still be shown, as a boolean in the STOCK_GUIDE
 * preferences. It is stored under a key made from the version prefix, the merchant number and the
 * account id. isEnabled and disable both build that key through getPreferenceKey, so a change of
 * merchant, account or version prefix lets the guide show again.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Locale;

/**
 * Description: 智能库存指南
 */
public final class StockGuide {

    public static final String PREFERENCE_NAME = "STOCK_GUIDE";

    public static final String PREFERENCE_KEY_FORMAT = "v=%1$s+m=%2$s+u=%3$d";

    public static boolean isEnabled() {
        Preferences2 preferences = PreferenceManager2.getInstance().getPreferences(PREFERENCE_NAME);
        // With no preferences object or no stored value, the guide counts as enabled.
        return preferences != null ? preferences.getBoolean(getPreferenceKey(), true) : true;
    }

    public static void disable() {
        PreferenceManager2.getInstance().getPreferences(PREFERENCE_NAME).putBoolean(getPreferenceKey(), false).commit();
    }

    /**
     * 指南缓存的key，通过版本号、商户id、和用户id拼接而成
     *
     * @return {key}
     */
    public static String getPreferenceKey() {
        final String prefix = getShopPrefix();
        final String merchantNo = UserCenter2.getInstance().getMerchantNo();
        final int userId = UserCenter2.getInstance().getAccountId();
        final String key = String.format(Locale.SIMPLIFIED_CHINESE, PREFERENCE_KEY_FORMAT,
                prefix, merchantNo, userId);
        LogHelper.monitor(PREFERENCE_NAME, "getPreferenceKey ->" + key);
        return key;
    }

    public static String getShopPrefix() {
        String shopNum = AppInfo.versionName;
        // Only a versionName longer than five characters contributes a prefix, namely its first
        // four characters. For example, a six-character name gives its first four, while shorter
        // or empty names give an empty prefix.
        if (StringUtils.isEmpty((CharSequence) shopNum) || shopNum.length() <= 5) {
            return "";
        }
        return shopNum.substring(0, 4);
    }

    private StockGuide() {
    }
}
