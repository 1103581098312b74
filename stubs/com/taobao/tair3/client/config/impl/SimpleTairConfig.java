// Stand-in for the Tair 3 cache client's config (com.taobao.tair3.client.config.impl, not served
// by any registry): the calling application, the cache cluster's appkey and the call parameters.
package com.taobao.tair3.client.config.impl;

public class SimpleTairConfig {
    private final String appKey;
    private final String remoteAppKey;
    private final ClientParameters clientParameters;

    public SimpleTairConfig(String appKey, String remoteAppKey, ClientParameters clientParameters) {
        this.appKey = appKey;
        this.remoteAppKey = remoteAppKey;
        this.clientParameters = clientParameters;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getRemoteAppKey() {
        return remoteAppKey;
    }

    public ClientParameters getClientParameters() {
        return clientParameters;
    }
}
