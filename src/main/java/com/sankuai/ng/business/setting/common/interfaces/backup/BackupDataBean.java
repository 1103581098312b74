/*
 * Holds backed-up settings as a list of ConfigModule groups, each holding ConfigItems, plus the
 * flags full and isRestorePrevious. Builder starts with an empty group list. addItem files each
 * item under the group whose module string equals its BackupConfigType's BackupModule.type,
 * creating that group on first use. Each module type therefore appears once, in the order it was
 * first added. create hands back the builder's own instance rather than a copy.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 备份数据结构定义
 */
@Keep
public class BackupDataBean implements Serializable {
    /**
     * Null after the plain constructor; only Builder initialises it to an empty list.
     */
    List<ConfigModule> configData;

    /**
     * Defaults to false and changes only through setFull.
     */
    boolean full = false;

    boolean isRestorePrevious = false;

    public BackupDataBean() {
    }

    public List<ConfigModule> getConfigData() {
        return configData;
    }

    public void setConfigData(List<ConfigModule> configData) {
        this.configData = configData;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public boolean isRestorePrevious() {
        return isRestorePrevious;
    }

    public void setRestorePrevious(boolean restorePrevious) {
        isRestorePrevious = restorePrevious;
    }

    @Override
    public String toString() {
        return "BackupDataBean{" +
            "configData=" + configData +
            "isRestorePrevious=" + isRestorePrevious +
            '}';
    }

    @Keep
    public static class ConfigItem implements Serializable {
        /**
         * Holds a BackupConfigType.key, which BackupConfigType.parseFromKey can map back to its
         * constant.
         */
        String itemKey;

        String itemName;

        /**
         * The caller-supplied content passed to Builder.addItem, stored unchanged.
         */
        String itemData;

        /**
         * Copied from the BackupConfigType's masterPosOnly flag when the item is built.
         */
        boolean masterPosOnly;

        public String getItemKey() {
            return itemKey;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemData() {
            return itemData;
        }

        public void setItemData(String itemData) {
            this.itemData = itemData;
        }

        public boolean isMasterPosOnly() {
            return masterPosOnly;
        }

        public void setMasterPosOnly(boolean masterPosOnly) {
            this.masterPosOnly = masterPosOnly;
        }

        @Override
        public String toString() {
            return "ConfigItem{" +
                "itemKey='" + itemKey + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemData='" + itemData + '\'' +
                ", masterPosOnly=" + masterPosOnly +
                '}';
        }
    }

    @Keep
    public static class ConfigModule implements Serializable {
        /**
         * Holds a BackupModule.type such as "device"; this is the value findModule matches on.
         * moduleName holds the display name.
         */
        String module;

        String moduleName;

        List<ConfigItem> configItems;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public List<ConfigItem> getConfigItems() {
            return configItems;
        }

        public void setConfigItems(List<ConfigItem> configItems) {
            this.configItems = configItems;
        }

        @Override
        public String toString() {
            return "ConfigModule{" +
                "module='" + module + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", configItems=" + configItems +
                '}';
        }
    }

    @Keep
    public static class Builder {

        /**
         * The one instance that every addItem call mutates and that create returns.
         */
        private BackupDataBean backupDataBean;

        public Builder() {
            backupDataBean = new BackupDataBean();
            // Starting with an empty list lets findModule iterate straight away without a null
            // check.
            backupDataBean.configData = new ArrayList<>();
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Returns the live instance, so a later addItem call still changes an object that was
         * already returned, and each call to create yields the same object.
         */
        public BackupDataBean create() {
            return this.backupDataBean;
        }

        /**
         * Example: adding DEVICE_SCALE and then DEVICE_SMART_PLATE gives one "device" group
         * holding two items in that order. Adding PAYMENT_QUICK_SET then appends a separate
         * "payment" group. Adding the same type twice gives two items, not one. A null type throws
         * when type.module is read.
         */
        public Builder addItem(String itemData, BackupConfigType type) {
            ConfigModule module = findModule(type.module);
            ConfigItem item = new ConfigItem();
            item.setItemName(type.name);
            item.setItemKey(type.key);
            item.setItemData(itemData);
            item.setMasterPosOnly(type.masterPosOnly);
            module.configItems.add(item);
            return this;
        }

        /**
         * A linear search by module type string; when no group matches, it delegates to addModule.
         */
        private ConfigModule findModule(BackupModule module) {
            for (ConfigModule aimModule : backupDataBean.configData) {
                if (module.type.equals(aimModule.module)) {
                    return aimModule;
                }
            }
            return addModule(module);
        }

        private ConfigModule addModule(BackupModule module) {
            // Repeats the lookup so that calling addModule on its own can never create a second
            // group for the same type.
            for (ConfigModule aimModule : backupDataBean.configData) {
                if (module.type.equals(aimModule.module)) {
                    return aimModule;
                }
            }

            ConfigModule configModule = new ConfigModule();
            configModule.module = module.type;
            configModule.moduleName = module.name;
            configModule.configItems = new ArrayList<>();
            // Appending keeps groups in the order each module was first used.
            backupDataBean.configData.add(configModule);
            return configModule;
        }
    }
}
