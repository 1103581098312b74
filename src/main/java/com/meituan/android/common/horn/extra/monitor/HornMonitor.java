package com.meituan.android.common.horn.extra.monitor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * HORN 监控器
 */
public interface HornMonitor {

    /**
     * 上报事件
     *
     * @param record 监控记录
     */
    void reportEvent(@NonNull Map<String, Object> record);

    /**
     * 事件是否开启
     *
     * @param event 事件名
     * @return 是否开启
     */
    boolean isEnabled(@NonNull String event);

    /**
     * 上报异常
     *
     * @param message   描述信息
     * @param status    状态码
     * @param throwable 异常
     */
    void reportError(@Nullable String message, int status, @Nullable Throwable throwable);
}
