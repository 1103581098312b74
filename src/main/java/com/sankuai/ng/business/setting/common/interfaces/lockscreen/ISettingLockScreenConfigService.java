/*
 * Read-only contract for lock screen settings: a quick enabled check and the full
 * SettingLockScreenConfig object.
 */
package com.sankuai.ng.business.setting.common.interfaces.lockscreen;

/**
 * 锁屏设置服务 - 提供锁屏功能设置的读取接口
 */
public interface ISettingLockScreenConfigService {
    String LOCK_SCREEN_SERVICE_KEY = "KEY_SETTING_LOCK_SCREEN_SERVICE";

    /**
     * 是否启用锁屏功能
     */
    boolean isLockScreenEnabled();

    /**
     * 获取锁屏功能设置
     */
    SettingLockScreenConfig getLockScreenConfig();
}
