package com.meituan.android.mrn.utils.config;

/**
 * 配置选项
 */
public class ConfigOptions {
    /**
     * 配置key
     */
    public String key;
    /**
     * 配置值过滤器
     */
    Filter2 filter;
    /**
     * 配置变更监听器
     */
    ChangeListener listener;
    /**
     * 是否开启缓存
     */
    boolean cacheEnabled = true;
}
