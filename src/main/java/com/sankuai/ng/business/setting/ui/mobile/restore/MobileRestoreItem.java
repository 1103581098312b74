/*
 * Holds one backed-up configuration item returned by the recent-backup query: its module and item
 * keys, their display names, and the saved data as a string. Instances are filled from the query
 * response and then read by the restore service.
 */
package com.sankuai.ng.business.setting.ui.mobile.restore;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 功能描述: 移动端查询最近备份
 */

@Keep
public class MobileRestoreItem {

    /**
     * 模块
     */
    private String module;

    /**
     * 配置项key
     */
    private String configItemKey;

    /**
     * 模块名称
     */
    private String moduleName;
    /**
     * 具体每个子项的名称
     */
    private String configItemName;

    /**
     * 配置项数据
     */
    private String configItemData;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * The restore service parses this key into a config type; an item whose key parses to no type
     * is skipped.
     */
    public String getConfigItemKey() {
        return configItemKey;
    }

    public void setConfigItemKey(String configItemKey) {
        this.configItemKey = configItemKey;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getConfigItemName() {
        return configItemName;
    }

    public void setConfigItemName(String configItemName) {
        this.configItemName = configItemName;
    }

    /**
     * For the quick-payment item this string is JSON, which the restore service reads into a
     * payment list and a version.
     */
    public String getConfigItemData() {
        return configItemData;
    }

    public void setConfigItemData(String configItemData) {
        this.configItemData = configItemData;
    }
}
