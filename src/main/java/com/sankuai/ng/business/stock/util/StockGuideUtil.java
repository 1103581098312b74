/*
 * Remembers, per shop code, merchant and account, whether the stock guide still needs showing,
 * using the EASY_STOCK_GUIDE preferences. shouldShowGuide defaults to true, and markGuideShown
 * writes false under the same key.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Locale;

public class StockGuideUtil {
    StockGuideUtil() {
    }

    public static String getShopCode() {
        String shopCode = AppInfo.inputText;
        // Keeps the first four characters only when inputText is longer than five: ABCDEF12 gives
        // ABCD, while ABCDE or an empty text gives an empty code.
        if (!StringUtils.isEmpty(shopCode) && shopCode.length() > 5) {
            shopCode = shopCode.substring(0, 4);
        } else {
            shopCode = "";
        }
        return shopCode;
    }

    public static void markGuideShown() {
        Preferences2 sp = PreferenceManager2.getInstance().getPreferences("EASY_STOCK_GUIDE");
        String key = buildPreferenceKey();
        sp.putBoolean(key, false).commit();
    }

    public static String buildPreferenceKey() {
        String shopCode = getShopCode();
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        int userId = UserCenter2.getInstance().getAccountId();
        // For shop code ABCD, merchant M1 and account 7 the key is v=ABCD+m=M1+u=7, so a different
        // merchant or account sees the guide again.
        String preferenceKey = String.format(Locale.SIMPLIFIED_CHINESE,
            "v=%1$s+m=%2$s+u=%3$d", shopCode, merchantNo, userId);
        LogHelper.monitor("STOCK_GUIDE", "getPreferenceKey ->" + preferenceKey);
        return preferenceKey;
    }

    public static boolean shouldShowGuide() {
        Preferences2 sp = PreferenceManager2.getInstance().getPreferences("EASY_STOCK_GUIDE");
        if (sp != null) {
            String key = buildPreferenceKey();
            return sp.getBoolean(key, true);
        }
        return true;
    }
}
