/*
 * Service contract for reading and saving setting objects keyed by BackupConfigType. Values are
 * passed as plain Object, so callers must know the concrete class for each type. It also has typed
 * accessors for the dish sort display line count, which can be saved either as an int or wrapped
 * in a config object.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup.module;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingDishSortDisplayLinesConfig;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface ISettingBackupConfigService {

    /**
     * Constant string that identifies this service.
     */
    String KEY = "SETTING_BACKUP_CONFIG_SERVICE";

    Object get(BackupConfigType type);

    void save(Object config, boolean notify, BackupConfigType type);

    void saveSettingDishSortDisplayLines(int lines, boolean isNeedBackup);

    void saveSettingDishSortDisplayLines(SettingDishSortDisplayLinesConfig lines, boolean isNeedBackup);

    SettingDishSortDisplayLinesConfig getSettingDishSortDisplayLinesConfig();

    int getSettingDishSortDisplayLines();
}
