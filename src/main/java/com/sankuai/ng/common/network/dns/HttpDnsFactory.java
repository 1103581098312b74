package com.sankuai.ng.common.network.dns;

import okhttp3.Dns;

/**
 * HttpDns Factory 接口
 */
public interface HttpDnsFactory {
    
    /**
     * 创建 DNS
     */
    Dns createNewDns();
    
    /**
     * 获取缓存的 DNS 实例
     *
     * @return 如果没有则缓存新的
     */
    Dns createCacheDns();
    
}
