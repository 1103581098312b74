/*
 * Looks up, once when the class first loads, implementations of DnsConfigLoader and DnsLogger
 * through ServiceLoaderManager, and keeps the first of each for the getters. Either one stays null
 * when nothing is registered, so callers must check for null.
 */
package com.sankuai.titans.dns.util;

import com.sankuai.meituan.serviceloader.ServiceLoaderManager;
import com.sankuai.titans.dns.config.DnsConfigLoader;
import com.sankuai.titans.dns.config.DnsLogger;

import java.util.List;

/**
 * Dns服务配置注册类
 * 通过 {@link ServiceLoaderManager} 实现
 */
public class DnsServiceRegistry {

    /**
     * Dns配置加载器
     */
    private static DnsConfigLoader loader;

    static {
        // 尝试加载Dns配置加载器实现类
        List<DnsConfigLoader> loaders = ServiceLoaderManager.getServices(DnsConfigLoader.class, null);
        // Only the first registered loader is used. Any others are ignored.
        if (loaders != null && loaders.size() > 0) {
            loader = loaders.get(0);
        }
    }

    private static DnsLogger logger;

    static {
        // 尝试加载Dns日志类，如果不存在，则不接收模块Dns日志
        List<DnsLogger> loggers = ServiceLoaderManager.getServices(DnsLogger.class, null);
        if (loggers != null && loggers.size() > 0) {
            logger = loggers.get(0);
        }
    }

    public static DnsConfigLoader getLoader() {
        return loader;
    }

    public static DnsLogger getLogger() {
        return logger;
    }
}
