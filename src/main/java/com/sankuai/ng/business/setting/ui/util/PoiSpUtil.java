/*
 * Reads and writes per-account settings in SharedPreferences. getPoiPreferences picks the file:
 * when UserCenter2 reports a positive account id, the file is named after that id, otherwise a
 * shared default file is used. The voice flags go through that file, so they change when the
 * logged-in account changes. The POI id calls delegate to the common-service PoiSpUtil's dish-mode
 * methods and do not touch these files.
 */
package com.sankuai.ng.business.setting.ui.util;

import android.content.SharedPreferences;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;

public final class PoiSpUtil {
    private static final String TAG = "SPPoiUtil";
    private static final String DEFAULT_SP_NAME = "default_sp";

    private PoiSpUtil() {

    }

    public static SharedPreferences getPoiPreferences() {
        int accountId = UserCenter2.getInstance().getAccountId();
        // Example: account id 1024 goes to SpFileUtil.getSharedPreferences("1024"), while 0 or a
        // negative id falls back to "default_sp".
        if (accountId > 0) {
            return SpFileUtil.getSharedPreferences(String.valueOf(accountId));
        } else {
            return SpFileUtil.getSharedPreferences(DEFAULT_SP_NAME);
        }
    }

    public static void setPoiId(int poiId) {
        com.sankuai.ng.business.common.service.utils.PoiSpUtil.setDishMode(poiId);
    }

    public static int getPoiId() {
        return com.sankuai.ng.business.common.service.utils.PoiSpUtil.getDishMode();
    }

    public static void setPlayVoice(boolean playVoice) {
        SharedPreferences sp = getPoiPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                // apply() updates the in-memory value at once and writes it to disk in the
                // background, so an isPlayVoice call made right after this sees the new value.
                editor.putBoolean(PreferenceKeys.ODC_TTS_KEY, playVoice).apply();
                return;
            }
        }
        LogHelper.debug("setPlayVoice(), sharedPreferences is null");
    }

    public static boolean isPlayVoice() {
        // When nothing has been stored under this key, it reads as true, so voice is on by
        // default.
        return getPoiPreferences().getBoolean(PreferenceKeys.ODC_TTS_KEY, true);
    }

    public static boolean isPlayTableVoice() {
        // This flag is read from the same account-chosen file and is also true by default.
        return getPoiPreferences().getBoolean(PreferenceKeys.ODC_TABLE_VOICE_KEY, true);
    }

    public static void setPlayTableVoice(boolean playTableVoice) {
        SharedPreferences sp = getPoiPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                editor.putBoolean(PreferenceKeys.ODC_TABLE_VOICE_KEY, playTableVoice).apply();
                return;
            }
        }
        LogHelper.debug("setPlayVoice(), sharedPreferences is null");
    }
}
