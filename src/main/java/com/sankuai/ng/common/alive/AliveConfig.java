package com.sankuai.ng.common.alive;

import java.util.Map;

/**
 * 本地服务保活检测的配置，LocalServerPinger 使用。
 */
public interface AliveConfig {

    /**
     * 日志目录，不能为空
     */
    String getLogPath();

    /**
     * 应用环境，不能为 null
     */
    AppEnv getAppEnv();

    /**
     * ping 请求附带的请求头
     */
    Map<String, String> getHeaders();

    /**
     * 首次 ping 的延迟，也是每次 ping 后延迟的增量（毫秒）
     */
    long getPingIntervalMillis();

    /**
     * 单次 ping 的超时（毫秒）
     */
    long getTimeoutMillis();

    /**
     * ping 延迟的上限（毫秒）
     */
    long getMaxDelayMillis();
}
