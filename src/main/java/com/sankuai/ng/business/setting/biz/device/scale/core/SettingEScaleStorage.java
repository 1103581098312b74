/*
 * Stores the last scale as a single preference value and reads it back. save skips the write when
 * the stored scale matches the new one field by field, and after a write it may call the backup
 * service. getScale returns the stored scale with its connected flag forced to false, so a scale
 * restored from storage is never reported as connected by this class.
 */
package com.sankuai.ng.business.setting.biz.device.scale.core;

import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 描述：保存上次连接的电子秤SharePreference的用法，仅供参考
 *
 */
public final class SettingEScaleStorage extends PreferenceStorageBase {
    private static final String FILE_NAME = "file_setting_e_scale";
    private static final String KEY_NAME = "key_setting_e_scale";

    public SettingEScaleStorage(){

    }

    /**
     * 保存当前秤，与已保存的秤相同时跳过
     * @param isSyncBackUp
     * @param scale
     */
    public void save(boolean isSyncBackUp, SettingEScale scale) {
        // isSameScale reads the stored value first, so every save does a read before any write.
        if (isSameScale(scale)) {
            return;
        }
        putValue(scale, FILE_NAME, KEY_NAME);
        if (isSyncBackUp) {
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.DEVICE_SCALE);
        }

    }

    private boolean isSameScale(SettingEScale scale) {
        SettingEScale localScale = getScale();
        // Also covers both being null: saving null when nothing is stored writes nothing.
        if (scale == localScale) {
            return true;
        }
        // When exactly one side is null they count as different, so saving null over a stored
        // scale, or a scale into empty storage, is written.
        if (scale == null || localScale == null) {
            return false;
        }
        return (scale.connectType == localScale.connectType) && (scale.weightType == localScale.weightType) && StringUtils2.contentEquals(scale.name, localScale.name) && StringUtils2.contentEquals(scale.brandType, localScale.brandType)
                && scale.isWeightMode == localScale.isWeightMode;
    }

    /**
     * 获取秤
     * @return 秤对象或者null
     */
    public SettingEScale getScale() {
        SettingEScale scale = getValue(FILE_NAME, KEY_NAME, SettingEScale.class);
        if(scale != null){
            // Clears the flag so callers see the restored scale as disconnected, whatever value
            // was saved.
            scale.isConnected = false;
        }
        return scale;
    }
}
