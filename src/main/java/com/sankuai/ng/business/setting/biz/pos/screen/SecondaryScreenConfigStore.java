/*
 * Stores one on/off flag for using the secondary screen configuration in its own preference file,
 * and keeps a static instance that is created when the class loads. The constructor seeds the flag
 * on first run. A separate init-done key makes later constructions keep the stored value. Writes
 * go through saveUseConfig, which can also call the backup service.
 */
package com.sankuai.ng.business.setting.biz.pos.screen;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;

public class SecondaryScreenConfigStore extends PreferenceStorageBase {

    private static final String PREF_FILE_NAME = "file_setting_secondary_screen";
    private static final String KEY_USE_CONFIG = "useSecondaryScreenConfig";
    private static final String KEY_INIT_DONE = "init_setting_secondary_screen";
    private static SecondaryScreenConfigStore INSTANCE = new SecondaryScreenConfigStore();
    private Preferences2 prefs;

    public static SecondaryScreenConfigStore getInstance() {
        return INSTANCE;
    }

    public SecondaryScreenConfigStore (){
        prefs = getPreference(PREF_FILE_NAME);
        // The init-done key is written only after the default flag is saved, so a run that stops
        // between the two writes seeds the flag again next time.
        if(!prefs.getBoolean(KEY_INIT_DONE, false)){
            //初次使用，设定初始值
            boolean defaultUserConfig = shouldInitDefault();
            // Seeding passes backup false, so the first-run default never calls the backup
            // service.
            saveUseConfig(false, defaultUserConfig);
            prefs.putBoolean(KEY_INIT_DONE, true).apply();
        }
    }

    private boolean shouldInitDefault(){
        return true;
    }

    public void saveUseConfig(boolean backup, boolean enable){
        // commit writes synchronously here, while the init-done key uses apply.
        prefs.putBoolean(KEY_USE_CONFIG, enable).commit();
        if (backup) {
            // 通知备份模块当前配置已变更
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.POS_SECONDARY_SCREEN);
        }
    }

    public boolean isUseConfig(){
        // Reads true when the key is missing, which matches the value seeded by shouldInitDefault.
        return prefs.getBoolean(KEY_USE_CONFIG, true);
    }
}
