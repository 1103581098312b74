/*
 * Contract for a manager that keeps registered module handlers and routes backup loads, restores
 * and restore acknowledgements to them.
 */
package com.sankuai.sjst.rms.ls.app.config.restore;

import com.sankuai.sjst.rms.ls.app.config.model.AppConfigBakData;
import com.sankuai.sjst.rms.ls.app.config.model.AppConfigBakRestoreCtx;

import java.util.List;

/**
 * app配置备份管理器
 **/

public interface IAppConfigBakManager {
    void registerHandler(AppConfigModuleHandler handler);

    AppConfigBakData loadConfig(String moduleName, String itemKey);

    List<AppConfigBakData> loadAllConfig();

    boolean restoreBak(AppConfigBakRestoreCtx ctx);

    public void restoreBakAck();
}
