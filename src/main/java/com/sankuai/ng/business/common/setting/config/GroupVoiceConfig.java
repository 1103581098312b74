/*
 * Reads whether merged voice broadcast is turned on. The settings key depends on the operating
 * system, and the value is read from SettingManager under its current namespace.
 */
package com.sankuai.ng.business.common.setting.config;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.util.OsUtils;

/**
 * 是否开启合并播报
 */
public final class GroupVoiceConfig {

    public static final String KEY_GROUP_VOICE_ENABLE = "group_voice_enable";

    public static final String KEY_GROUP_VOICE_ENABLE_WIN_XP = "group_voice_enable_win_xp";
    public static final String KEY_GROUP_VOICE_ENABLE_WIN_XP_NOT = "group_voice_enable_win_xp_not";


    private static final String TAG = "TTSHornConfigUtil";

    /**
     * 是否开启合并播报，按系统类型区分配置项
     */
    public static boolean isEnabled() {
        String key = KEY_GROUP_VOICE_ENABLE;
        // Non-Windows systems use group_voice_enable, Windows XP uses the _win_xp key, and any
        // other Windows version uses the _win_xp_not key.
        if (OsUtils.isWindows()) {
            if (OsUtils.isWindowsXp()) {
                key = KEY_GROUP_VOICE_ENABLE_WIN_XP;
            } else {
                key = KEY_GROUP_VOICE_ENABLE_WIN_XP_NOT;
            }
        }

        LogHelper.info(TAG, "isEnabled:key=" + key);
        // Returns false when the key is unset, and also when SettingManager has no store or no
        // namespace set.
        return SettingManager.getInstance().getBoolean(key, false);
    }
}
