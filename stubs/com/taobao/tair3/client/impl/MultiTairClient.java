// Stand-in for the Tair 3 cache client (com.taobao.tair3.client.impl, not served by any
// registry): only the members the tree calls. init checks the config and opens the client,
// close closes it; the cluster is found by the remote appkey through a registry that does not
// exist here, so the client holds no server connections.
package com.taobao.tair3.client.impl;

import com.taobao.tair3.client.config.impl.SimpleTairConfig;

public class MultiTairClient {
    private final SimpleTairConfig config;
    private volatile boolean open;

    public MultiTairClient(SimpleTairConfig config) {
        this.config = config;
    }

    public void init() {
        if (config == null || config.getRemoteAppKey() == null || config.getRemoteAppKey().isEmpty()) {
            throw new IllegalArgumentException("tair remote appkey is required");
        }
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }
}
