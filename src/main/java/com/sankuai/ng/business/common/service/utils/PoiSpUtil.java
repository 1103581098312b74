/*
 * Hands out Preferences2 files from PreferenceManager2, picked by file name: one named after the
 * app code, one after the current poi id and one after the current account id. The typed helpers
 * for dish mode, table filter and the daily fingerprint report all read and write the
 * account-named file. Each setter returns without writing when that file is null, and each write
 * is committed with apply().
 */
package com.sankuai.ng.business.common.service.utils;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

/**
 * 门店维度的存储
 */
public final class PoiSpUtil {
    public static final String KEY_DISH_MODE = "key_dish_mode";

    public static final int DISH_MODE_DEFAULT = -1;

    public static final int DISH_MODE_FIRST = 1;
    public static final int DISH_MODE_SECOND = 2;

    public static final String KEY_TABLE_FILTER_ENABLE = "key_table_filter_enable";
    public static final String KEY_FIRST_REPORT_FINGER_PRINT_TIME = "key_first_report_finger_print_time";

    private static final String DEFAULT_SP_NAME = "default_sp";
    private static final String TAG = "PoiSPUtil";
    private static final String SP_SUFFIX = ".sp";

    private PoiSpUtil(){}

    /**
     * 普通生命周期的存储
     */
    public static Preferences2 getCommonSp() {
        // The file name is the app code plus ".common.sp"; an app code of 5 gives "5.common.sp",
        // and an empty value falls back to "default_sp.common.sp".
        String its = String.valueOf(AppInfo.appCode);
        String spName;
        if (EmptyUtils.isEmptyObject(its)) {
            spName = DEFAULT_SP_NAME + ".common" + SP_SUFFIX;
        } else {
            spName = its + ".common" + SP_SUFFIX;
        }
        return PreferenceManager2.getInstance().getPreferences(spName);
    }

    /**
     * 门店维度存储
     */
    public static Preferences2 getShopSp() {
        // The file name is the poi id itself, so poi 1024 reads the file "1024"; switching poi
        // switches files.
        int poiId = UserCenter2.getInstance8().getPoiId();
        return PreferenceManager2.getInstance().getPreferences(String.valueOf(poiId));
    }

    /**
     * 账户维度存储
     */
    public static Preferences2 getPoiSp() {
        // Despite the method name, the file is named after the account id, and every helper below
        // goes through this file.
        int accountId = UserCenter2.getInstance8().getAccountId();
        return PreferenceManager2.getInstance().getPreferences(String.valueOf(accountId));
    }

    /**
     * 返回是否使用单点模式
     */
    public static boolean isDishMode() {
        Preferences2 preferences = getPoiSp();
        if (null == preferences) {
            return false;
        }
        // Any stored value other than -1 counts as dish mode, so both 1 and 2 return true; a
        // missing key yields -1 and so false.
        return DISH_MODE_DEFAULT != preferences.getInt(KEY_DISH_MODE, DISH_MODE_DEFAULT);
    }

    public static int getDishMode() {
        // Returns -1 when no mode has been stored.
        return getPoiSp().getInt(KEY_DISH_MODE, DISH_MODE_DEFAULT);
    }

    public static void setDishMode(int dishMode) {
        Preferences2 preferences = getPoiSp();
        if (null == preferences) {
            return;
        }
        preferences.putInt(KEY_DISH_MODE, dishMode).apply();
    }

    public static void setTableFilterEnable(boolean isEnabled) {
        Preferences2 preferences = getPoiSp();
        if (null == preferences) {
            return;
        }
        preferences.putBoolean(KEY_TABLE_FILTER_ENABLE, isEnabled).apply();
    }

    public static boolean isTableFilterEnable() {
        return getPoiSp().getBoolean(KEY_TABLE_FILTER_ENABLE, false);
    }

    public static void setFirstReportFingerPrintTime(long time) {
        Preferences2 preferences = getPoiSp();
        if (null == preferences) {
            return;
        }
        preferences.putLong(KEY_FIRST_REPORT_FINGER_PRINT_TIME, time).apply();
    }

    /**
     * 当天是否需要上报指纹
     */
    public static boolean needFirstReportFingerPrint() {
        Preferences2 preferences = getPoiSp();
        if (null == preferences) {
            return true;
        }
        // A missing key reads as 0, which is never today, so a fresh install reports; a null file
        // also returns true above.
        long time = preferences.getLong(KEY_FIRST_REPORT_FINGER_PRINT_TIME, 0L);
        return !DateUtils.isToday(time);
    }


}
