package com.sankuai.ng.config.interfaces;

import com.sankuai.ng.config.ConfigExtParam;

/**
 * 配置Service Provider Interface
 */
public interface IConfigSPI {
    /**
     * 启动配置服务
     */
    void start();

    /**
     * 应用配置变更
     * @param configExtParam 配置扩展参数
     * @param syncToServer 是否与服务端做配置同步
     */
    void apply(ConfigExtParam configExtParam, boolean syncToServer);

    /**
     * 停止配置服务
     */
    void stop();
}
