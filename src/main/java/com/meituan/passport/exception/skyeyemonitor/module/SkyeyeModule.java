/*
 * Contract each reporting module meets: a business name and an event name.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

/**
 * 每一个子模块对应一个事件名
 */
public interface SkyeyeModule {
    String getBizName();
    String getEventName();
}
