/*
 * Saves and reads backup-eligible settings by BackupConfigType, with the dish-sort display lines
 * setting as the only type currently handled. The typed getters and setters go through the generic
 * save/get pair, which switches on the type and delegates to DishSortDisplayLinesStorage. The
 * restore flag passes through unchanged as the first argument of the storage save. Unsupported
 * types are ignored on save and return null on get.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.ordercheckout.DishSortDisplayLinesStorage;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingBackupConfigService;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingDishSortDisplayLinesConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * 配置备份/还原
 */
@ServiceInterface(interfaceClass = ISettingBackupConfigService.class, key = "SETTING_BACKUP_CONFIG_SERVICE")
public class SettingBackupConfigService implements ISettingBackupConfigService {

    private static final String TAG = "SettingBackupConfigService";

    /**
     * Wraps a raw line count in a config object so that it follows the same save path as the
     * object overload.
     */
    @Override
    public void saveSettingDishSortDisplayLines(int lines, boolean restore) {
        SettingDishSortDisplayLinesConfig config = new SettingDishSortDisplayLinesConfig(lines);
        saveSettingDishSortDisplayLines(config, restore);
    }

    @Override
    public void saveSettingDishSortDisplayLines(SettingDishSortDisplayLinesConfig config, boolean restore) {
        this.save(config, restore, BackupConfigType.POS_DISH_SORT_DISPLAY_LINES);
    }

    @Override
    public int getSettingDishSortDisplayLines() {
        SettingDishSortDisplayLinesConfig settingDishSortDisplayLinesConfig = getSettingDishSortDisplayLinesConfig();
        // Falls back to 0 when no config of the expected class is available, so callers cannot
        // tell a stored zero apart from a missing value.
        return settingDishSortDisplayLinesConfig != null ? settingDishSortDisplayLinesConfig.lines : 0;
    }

    @Override
    public SettingDishSortDisplayLinesConfig getSettingDishSortDisplayLinesConfig() {
        // The instanceof check turns both null and any object of another class into null.
        Object result = this.get(BackupConfigType.POS_DISH_SORT_DISPLAY_LINES);
        if (result instanceof SettingDishSortDisplayLinesConfig) {
            return (SettingDishSortDisplayLinesConfig) result;
        }
        return null;
    }

    /**
     * Only POS_DISH_SORT_DISPLAY_LINES is written. Other types fall to default and are dropped
     * without logging.
     */
    @Override
    public void save(Object config, boolean restore, BackupConfigType type) {
        switch (type) {
            case POS_DISH_SORT_DISPLAY_LINES:
                // Both the type and the object class must match. A mismatch, such as passing a
                // different config class under this type, is only logged as an error.
                if (config instanceof SettingDishSortDisplayLinesConfig) {
                    SettingDishSortDisplayLinesConfig checkOutPrintOrderListConfig = (SettingDishSortDisplayLinesConfig) config;
                    DishSortDisplayLinesStorage.getInstance().save(restore, checkOutPrintOrderListConfig);
                    break;
                }
                LogHelper.error(TAG, "save(), params BackupConfigType is not match config");
                break;
            default:
                break;
        }
    }

    @Override
    public Object get(BackupConfigType type) {
        // For an unsupported type this method logs an error and returns null, whereas save ignores
        // such types without logging.
        switch (type) {
            case POS_DISH_SORT_DISPLAY_LINES:
                SettingDishSortDisplayLinesConfig settingDishSortDisplayLinesConfig = DishSortDisplayLinesStorage.getInstance().get();
                return settingDishSortDisplayLinesConfig;
            default:
                LogHelper.error(TAG, "get(), params BackupConfigType is not match config");
                return null;
        }
    }
}
