/*
 * Builds okhttp Dns instances for HttpDnsManager and leaves the actual creation to subclasses
 * through createDns. The constructor passes every provider setting to g.a() once, so the provider
 * must be fully set up before the factory is built. createNewDns returns a fresh instance on each
 * call, while createCacheDns builds one on first use and keeps it.
 */
package com.sankuai.ng.common.network.dns;

import com.meituan.android.httpdns.g;

import java.util.Collections;

import okhttp3.Dns;

/**
 * 抽象 HttpDns 工厂类
 */
public abstract class AbstractHttpDnsFactory implements HttpDnsFactory {
    
    protected HttpDnsProvider provider;
    private Dns cachedDns;
    
    public AbstractHttpDnsFactory(HttpDnsProvider provider) {
        // A null provider is rejected before any settings are read.
        if (null == provider) {
            throw new NullPointerException("IHttpDnsProvider can not be null");
        }
        this.provider = provider;
        // 初始化配置信息
        g.a().a(provider.getAppId());
        g.a().d(provider.isUseHttps());
        g.a().b(provider.isDebug());
        g.a().a(provider.isUseHttpDns());
        // 配置白名单
        g.a().a(Collections.unmodifiableList(provider.getHostWhiteList()));
        // 配置黑名单
        g.a().b(Collections.unmodifiableList(provider.getHostBlackList()));
    }
    
    protected abstract Dns createDns();
    
    @Override
    public Dns createNewDns() {
        return createDns();
    }
    
    @Override
    public Dns createCacheDns() {
        // Built on the first call only; every later call returns this same instance.
        if (null == cachedDns) {
            cachedDns = createDns();
        }
        return cachedDns;
    }
}
