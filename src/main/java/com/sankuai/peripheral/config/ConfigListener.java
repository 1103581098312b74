package com.sankuai.peripheral.config;

/**
 * 配置变更监听接口
 */
public interface ConfigListener {

    /**
     * 配置变更回调，回调在工作线程中执行
     *
     * @param key    配置 key
     * @param config 配置值
     */
    void onConfigChanged(String key, String config);
}
