/*
 * Keeps a single auto-login switch in its own preferences file. On first construction, while the
 * init flag is unset, it writes false without backup and then sets the flag, so later instances
 * keep the stored value. Each save writes the switch with commit. When backup is requested, it
 * then calls the backup service for the POS auto-login config type.
 */
package com.sankuai.ng.business.setting.biz.autologin;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;

public class AutoLoginSwitchStorage extends PreferenceStorageBase {
    private static final String TAG = "SettingAutoLoginSwitchStorage";
    private static final String PREFS_NAME = "file_setting_auto_login_config";
    private static final String KEY_AUTO_LOGIN = "key_setting_auto_login_config";
    private static final String KEY_INIT = "init_setting_auto_login_config";


    private static AutoLoginSwitchStorage INSTANCE = new AutoLoginSwitchStorage();
    private Preferences2 preferences;

    public static AutoLoginSwitchStorage getInstance() {
        return INSTANCE;
    }


    public AutoLoginSwitchStorage() {
        this.preferences = getPreference(PREFS_NAME);
        // KEY_INIT records that the first-run default was written; once true, this block is
        // skipped on every later construction.
        if (!preferences.getBoolean(KEY_INIT, false)) {
            // 初始化时，不备份。
            save(false, getDefaultAutoLogin());
            preferences.putBoolean(KEY_INIT, true).apply();
        }
    }

    /**
     * 保存自动登录开关
     * @param shouldBackup     是否备份
     * @param useAutoLogin     是否自动登录
     */
    public void save(boolean shouldBackup, boolean useAutoLogin) {
        LogHelper.info(TAG, "SettingAutoLoginSwitchStorage save shouldBackup : " + shouldBackup + "useAutoLogin :" + useAutoLogin);
        preferences.putBoolean(KEY_AUTO_LOGIN, useAutoLogin).commit();
        if (shouldBackup) {
            // The backup service is found through ServiceLocator for the POS_AUTO_LOGIN config
            // type.
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.POS_AUTO_LOGIN);
        }
    }

    /**
     * 获取自动登录开关
     * @return true ：自动登录
     */
    public boolean isAutoLogin() {
        // Because the constructor writes this key on first run, the true default applies only if
        // the key is absent.
        return preferences.getBoolean(KEY_AUTO_LOGIN, true);
    }

    private boolean getDefaultAutoLogin() {
        return false;
    }



}
