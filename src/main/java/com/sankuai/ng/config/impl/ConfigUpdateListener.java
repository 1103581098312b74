/*
 * Callback that receives a newly pulled configuration value of type T.
 */
package com.sankuai.ng.config.impl;

/**
 * 配置更新监听器
 */
public interface ConfigUpdateListener<T> {

    void onUpdate(T value);
}
