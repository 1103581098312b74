/*
 * Persists one SettingDishSortDisplayLinesConfig in preferences under a fixed file and key,
 * through a single shared instance. save writes the config and, for a reset, also calls the backup
 * service for this config type. get reads the config back. Both log the line count and log 0 when
 * the config is null.
 */
package com.sankuai.ng.business.setting.biz.ordercheckout;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingDishSortDisplayLinesConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

public class DishSortDisplayLinesStorage extends PreferenceStorageBase {

    private static final String FILE_NAME = "file_setting_dish_sort_display_lines";

    private static final String KEY_NAME = "key_setting_dish_sort_display_lines";

    private static final String TAG = "DishSortDisplayLinesStorage";

    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, which the JVM
     * makes lazy and thread-safe.
     */
    public static DishSortDisplayLinesStorage getInstance() {
        return DishSortDisplayLinesStorage.InstanceHolder.INSTANCE;
    }

    public void save(boolean isReset, SettingDishSortDisplayLinesConfig config) {
        LogHelper.info(TAG, "save() config.lines : " + (config != null ? config.lines : 0));
        putValue(config, FILE_NAME, KEY_NAME);
        // Runs only when isReset is true, and only after the value has been written.
        if (isReset) {
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.POS_DISH_SORT_DISPLAY_LINES);
        }
    }

    public SettingDishSortDisplayLinesConfig get() {
        // The result may be null, which the log line below guards against before reading lines.
        SettingDishSortDisplayLinesConfig config = getValue(FILE_NAME, KEY_NAME, SettingDishSortDisplayLinesConfig.class);
        LogHelper.info(TAG, "get() config.lines : " + (config != null ? config.lines : 0));
        return config;
    }

    private static final class InstanceHolder {
        public static final com.sankuai.ng.business.setting.biz.ordercheckout.DishSortDisplayLinesStorage INSTANCE = new com.sankuai.ng.business.setting.biz.ordercheckout.DishSortDisplayLinesStorage();
    }
}
