/*
 * Contract for fetching a DnsConfig for a URL and handing it back through a callback instead of a
 * return value.
 */
package com.sankuai.titans.dns.config;

import android.content.Context;

/**
 * Dns配置加载接口
 * 接口采用回调方式
 */
public interface DnsConfigLoader {
    /**
     * 加载结果回调
     */
    interface LoadCallback {
        void onLoaded(DnsConfig config);
    }

    void loadConfig(Context context, String url, LoadCallback callback);
}
