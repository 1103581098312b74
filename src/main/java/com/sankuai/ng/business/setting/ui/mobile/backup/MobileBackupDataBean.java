/*
 * Holds backup data grouped by module, each module holding a list of config items. Builder creates
 * a bean with an empty module list. addItem then finds or creates the module for the config type
 * and appends one item carrying the type's key, name, masterPosOnly flag and the given data.
 * create returns the bean the builder has been filling all along, not a copy. BackupHelper builds
 * one bean per backup call and flattens it into a request.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 移动端备份数据
 */
@Keep
public class MobileBackupDataBean implements Serializable {

    /**
     * Package-private so Builder can fill it directly; null on a bean created with new until a
     * list is set.
     */
    List<ConfigModule> configData;

    public List<ConfigModule> getConfigData() {
        return configData;
    }

    public void setConfigData(List<ConfigModule> configData) {
        this.configData = configData;
    }

    @Override
    public String toString() {
        return "BackupDataBean{" +
                "configData=" + configData +
                '}';
    }


    @Keep
    public static class Builder {
        private MobileBackupDataBean backupDataBean = new MobileBackupDataBean();

        /**
         * Starts the bean with an empty module list so findModule and addModule can iterate at
         * once.
         */
        public Builder(){
            backupDataBean.configData = new ArrayList<>();
        }

        public static Builder builder(){
            return new Builder();
        }

        /**
         * Returns the builder's own instance; calling addItem afterwards keeps changing the same
         * bean.
         */
        public MobileBackupDataBean create(){
            return backupDataBean;
        }

        /**
         * Adding the same type twice gives two items under one module; items are not merged by
         * key.
         */
        public Builder addItem(String itemData ,MobileBackupConfigType backupType) {
            ConfigModule module = findModule(backupType.module);
            ConfigItem configItem = new ConfigItem();
            configItem.setItemName(backupType.name);
            configItem.setItemKey(backupType.key);
            configItem.setItemData(itemData);
            configItem.setMasterPosOnly(backupType.masterPosOnly);
            module.configItems.add(configItem);
            return this;
        }

        /**
         * Linear search by module type string; the first module whose type matches is returned.
         */
        private ConfigModule findModule(MobileBackupModule moduleEnum) {
            for (ConfigModule module : backupDataBean.configData) {
                if (moduleEnum.type.equals(module.module)) {
                    return module;
                }
            }
            // Reached only when no module matches, so a new module is created and added.
            return addModule(moduleEnum);
        }

        private ConfigModule addModule(MobileBackupModule moduleEnum) {
            // Searches the list again before creating, so a module type appears at most once.
            for (ConfigModule module : backupDataBean.configData) {
                if (moduleEnum.type.equals(module.module)) {
                    return module;
                }
            }
            ConfigModule newConfigModule = new ConfigModule();
            newConfigModule.module = moduleEnum.type;
            newConfigModule.moduleName = moduleEnum.name;
            // Builder-made modules get an empty item list, so addItem can append to it directly.
            newConfigModule.configItems = new ArrayList<>();
            backupDataBean.configData.add(newConfigModule);
            return newConfigModule;
        }

    }


    /**
     * One backed-up setting: the config type's key and name plus the data string, which
     * BackupHelper fills with JSON.
     */
    @Keep
    public static class ConfigItem implements Serializable {
        /**
         * 唯一键，确定移动端一级菜单项
         */
        String itemKey;
        /**
         * 一级菜单项名称
         */
        String itemName;
        /**
         * 二级菜单的数据
         */
        String itemData;
        /**
         * 多点是否隔离 true:隔离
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

        /**
         * Prints key, name, data and flag; the data may be a long JSON string.
         */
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
        String module;
        String moduleName;
        /**
         * Set to an empty list by the builder; null on a module made with new until it is set.
         */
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

        /**
         * Includes every item through ConfigItem.toString.
         */
        @Override
        public String toString() {
            return "ConfigModule{" +
                    "module='" + module + '\'' +
                    ", moduleName='" + moduleName + '\'' +
                    ", configItems=" + configItems +
                    '}';
        }
    }

}
