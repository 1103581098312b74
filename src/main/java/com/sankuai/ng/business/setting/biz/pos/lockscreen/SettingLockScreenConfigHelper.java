/*
 * Enum singleton that gives the rest of the app one entry point to the lock screen settings,
 * backed by a single LockScreenConfigStorage. Constructing that storage, when the enum
 * initializes, writes the default config on first use. Saves go through the storage with the
 * backup call and then send a change notice. Reads return the stored config, or false for the
 * enable flag when none exists.
 */
package com.sankuai.ng.business.setting.biz.pos.lockscreen;

import com.sankuai.ng.business.common.screenlock.IScreenLockSettingNotifyService;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.common.service.ServiceLocator;

/*
 * 锁屏信息帮助类
 */
public enum  SettingLockScreenConfigHelper {
    INSTANCE;



    private transient IScreenLockSettingNotifyService lockSettingNotifyService = ServiceLocator.getService(IScreenLockSettingNotifyService.class);
    /**
     * Built once with the enum constant, so the first-time default write happens when the helper
     * is first used.
     */
    private transient LockScreenConfigStorage mStorage = new LockScreenConfigStorage();

    public void saveSettingLockScreenConfig(SettingLockScreenConfig config){
        mStorage.saveConfig(true,config);
        // The notify service is looked up again here rather than through the field above. The
        // notice follows the write, so listeners read the new value.
        ServiceLocator.getService(IScreenLockSettingNotifyService.class).notifySettingChanged();
    }

    public boolean getLockScreenEnable(){
        SettingLockScreenConfig config = mStorage.getConfig();
        // A missing config is treated as lock disabled.
        if (config != null){
            return config.lockEnable;
        }
        return false;
    }

    public SettingLockScreenConfig getSettingLockScreenConfig(){
        return mStorage.getConfig();
    }

    public static String getDefaultLockImageUrl(){
        return LockScreenConfigStorage.getDefaultImageUrl();
    }

    public void resetDataToDefault(){
        // Stores the defaults with the backup call but sends no change notice, unlike
        // saveSettingLockScreenConfig.
        mStorage.resetToDefault();
    }
}
