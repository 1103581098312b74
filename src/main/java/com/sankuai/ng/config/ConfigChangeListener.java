package com.sankuai.ng.config;

import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * Modules implementing this are collected by ConfigDispatcher.setModules and called in module
 * order by notifyListeners.
 */
public interface ConfigChangeListener {

    /**
     * 响应配置变更通知
     *
     * @param origin 原来的配置，首次收到则为null
     * @param latest 最新的配置
     */
    void onConfigChanged(ConfigRespThrift origin, ConfigRespThrift latest);

}
