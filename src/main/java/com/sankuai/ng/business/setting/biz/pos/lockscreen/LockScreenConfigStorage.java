/*
 * Stores the lock screen settings as one SettingLockScreenConfig in its own preference file.
 * Creating an instance writes a default config the first time, guarded by a flag in the same file.
 * Reads and writes take a lock on the class object, so all instances share one lock. Saves can
 * also call the backup service for the POS lock screen config type, and resetting uses that path.
 */
package com.sankuai.ng.business.setting.biz.pos.lockscreen;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;

/*
锁屏配置存储类
 */
public class LockScreenConfigStorage extends PreferenceStorageBase {
    private static final String PREF_FILE = "file_setting_lock_screen";
    private static final String KEY_CONFIG = "key_setting_lock_screen";

    /**
     * 标记默认配置是否已写入
     */
    private static final String INIT_FLAG_KEY = "init_setting_lock_screen";
    /**
     * POS 默认背景图
     */
    private static final String DEFAULT_IMAGE_URL = com.sankuai.ng.common.env.HostSetting.url("http://static.example/lockscreen/default.png");


    public LockScreenConfigStorage() {
        initDefaultConfig();
    }

    private void initDefaultConfig(){
        Preferences2 preferences;

        synchronized (LockScreenConfigStorage.class) {
            preferences = getPreference(PREF_FILE);
        }

        // The flag is checked outside the class lock, so only the preference lookup is serialized.
        if (preferences.getBoolean(INIT_FLAG_KEY, false)) {
            return;
        }

        // The default is written without the backup call. The flag is set only afterward, so if
        // the process stops in between, the default is written again on the next construction.
        saveConfig(false,createDefaultConfig());
        preferences.putBoolean(INIT_FLAG_KEY, true).apply();
    }

    private SettingLockScreenConfig createDefaultConfig() {
        // The default has locking off, the default image URL with a null second image field,
        // ACTIVITY unlock, a 60-second wait and a final false flag.
        return new SettingLockScreenConfig(false,new SettingLockScreenConfig.ImageItem(DEFAULT_IMAGE_URL,null), SettingLockScreenConfig.UnlockMethod.ACTIVITY, SettingLockScreenConfig.WaitTime.SECOND_60,false);
    }

    public void saveConfig(boolean needSync,SettingLockScreenConfig config) {
        synchronized (LockScreenConfigStorage.class) {
            putValue(config, PREF_FILE, KEY_CONFIG);
            if (needSync){
                // Calls isConfigBackedUp for the lock screen config type inside the lock and
                // ignores its return value.
                ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.POS_LOCK_SCREEN);

            }
        }
    }

    public SettingLockScreenConfig getConfig() {
        synchronized (LockScreenConfigStorage.class) {
            // Returns whatever is stored. The value can be null if the stored entry is absent,
            // although the constructor normally writes a default first.
            return getValue(PREF_FILE, KEY_CONFIG, SettingLockScreenConfig.class);
        }
    }

    public void resetToDefault(){
        // Unlike the first-time default, this path calls the backup service.
        saveConfig(true,createDefaultConfig());
    }
    public static String getDefaultImageUrl(){
        return DEFAULT_IMAGE_URL;
    }
}
