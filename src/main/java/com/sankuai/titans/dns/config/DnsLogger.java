/*
 * Single-method sink that receives the DNS module's log messages as plain strings.
 */
package com.sankuai.titans.dns.config;

/**
 * Dns日志
 */
public interface DnsLogger {
    void log(String msg);
}
