/*
 * Base provider with defaults: debug and HTTPS off, HttpDns on, an empty black list and both
 * timeouts zero. Subclasses still supply getAppId and getHostWhiteList, and the list must not be
 * null because the factory wraps it with Collections.unmodifiableList.
 */
package com.sankuai.ng.common.network.dns;

import java.util.Collections;
import java.util.List;

/**
 * HttpDns 配置类
 */
public abstract class DefaultHttpDnsConfig implements HttpDnsProvider {
    @Override
    public boolean isDebug() {
        // 是否开启 debug
        return false;
    }
    
    @Override
    public List<String> getHostBlackList() {
        return Collections.emptyList();
    }
    
    @Override
    public boolean isUseHttps() {
        return false;
    }
    
    @Override
    public boolean isUseHttpDns() {
        return true;
    }
    
    @Override
    public long getHttpDnsTimeOut() {
        return 0;
    }
    
    @Override
    public long getHttpDnsPrefetchTimeOut() {
        return 0;
    }
}
