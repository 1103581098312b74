/*
 * Settings that AbstractHttpDnsFactory's constructor reads to configure HttpDns; that constructor
 * does not read the two timeout getters.
 */
package com.sankuai.ng.common.network.dns;

import java.util.List;

/**
 * HttpDns 接口
 */
public interface HttpDnsProvider {
    
    /**
     * 获取接入方的唯一ID
     */
    int getAppId();
    
    /**
     * 是否开启 debug
     */
    boolean isDebug();
    
    /**
     * Both host lists go through Collections.unmodifiableList, so null is not allowed.
     */
    List<String> getHostWhiteList();
    
    List<String> getHostBlackList();
    
    /**
     * 是否使用Https进行HttpDns请求
     */
    boolean isUseHttps();
    
    /**
     * 是否使用HttpDns
     */
    boolean isUseHttpDns();
    
    /**
     * HttpDns超时时间
     */
    long getHttpDnsTimeOut();
    
    /**
     * HttpDns网络预取超时时间
     */
    long getHttpDnsPrefetchTimeOut();
    
    
}
