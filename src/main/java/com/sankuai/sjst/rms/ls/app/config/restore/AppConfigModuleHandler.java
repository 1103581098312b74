/*
 * Base class for one configuration module that can load and restore backups. The module name is
 * fixed at construction, and subclasses supply loading of one item, loading of all items, and
 * restore.
 */
package com.sankuai.sjst.rms.ls.app.config.restore;

import com.sankuai.sjst.rms.ls.app.config.model.AppConfigBakData;

import java.util.List;

/**
 * 设置处理器
 */
public abstract class AppConfigModuleHandler {

    public String getModule() {
        return module;
    }

    private final String module;

    public AppConfigModuleHandler(String module) {
        this.module = module;
    }

    public abstract AppConfigBakData loadBakByItemKey(String itemKey);

    public abstract List<AppConfigBakData> loadFullBak();

    public abstract boolean restoreBak(Integer poiId, Integer businessSystem, Integer restoreMode, String itemKey,
                                       String value);

    /**
     * Does nothing by default; a subclass overrides it only if it must act after a restore is
     * acknowledged.
     */
    public void restoreBakAck() {

    }

}
