/*
 * Passes log messages to the DnsLogger found by DnsServiceRegistry, and drops them when none was
 * registered.
 */
package com.sankuai.titans.dns.util;

import com.sankuai.titans.dns.config.DnsLogger;

/**
 * dns 日志工具类
 */
public class DnsLogUtil {

    /**
     * Read once when this class loads.
     */
    private static final DnsLogger logger = DnsServiceRegistry.getLogger();

    public static void log(String msg){
        if (logger!=null){
            logger.log(msg);
        }
    }
}
