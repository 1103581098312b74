package com.sankuai.ng.config;

import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

/**
 * parse is called only when isAffected returned true for the same ConfigsTO. An exception from
 * parse fails the dispatch flow.
 */
public interface ConfigModule {
    /**
     * 获取模块type
     *
     * @return 模块type
     */
    ConfigModuleType getModuleType();

    /**
     * 该模块是否受影响
     *
     * @param configsTO 配置包
     * @return true-有影响；false-无影响，则跳过本模块解析
     */
    boolean isAffected(ConfigsTO configsTO);

    /**
     * 重置模块数据
     */
    void reset();

    /**
     * 解析本模块
     *
     * @param configsTO 配置包
     */
    void parse(ConfigsTO configsTO);
}
