/*
 * Process-wide holder of one HttpDnsFactory, reached through getInstance. Until setFactory is
 * called, both getters return null. After that they forward to the factory's cached or fresh
 * creation. Calling setFactory again replaces the factory, and later cached lookups come from the
 * new factory's own cache.
 */
package com.sankuai.ng.common.network.dns;

import okhttp3.Dns;

/**
 * HttpDns 管理类
 */
public final class HttpDnsManager {
    
    private HttpDnsFactory factory;
    
    
    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * only once.
     */
    private static class SingletonHolder {
        private static final HttpDnsManager INSTANCE = new HttpDnsManager();
    }
    
    private HttpDnsManager() {
    }
    
    public static HttpDnsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    public void setFactory(HttpDnsFactory factory) {
        if (null == factory) {
            throw new NullPointerException("IHttpDnsFactory can not be null");
        }
        this.factory = factory;
    }
    
    /**
     * 获取缓存的 DNS 实例
     *
     * @return 如果没有则缓存新的
     */
    public Dns getCacheDns() {
        if (null == factory) {
            return null;
        }
        return factory.createCacheDns();
    }
    
    /**
     * 获取新的 DNS 实例
     */
    public Dns getNewDns() {
        if (null == factory) {
            return null;
        }
        return factory.createNewDns();
    }
    
    
}
