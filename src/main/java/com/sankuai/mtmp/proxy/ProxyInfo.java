package com.sankuai.mtmp.proxy;

import javax.net.SocketFactory;

/**
 * The proxy a push connection goes through. The default one is a direct connection with the
 * system's socket factory.
 */
public class ProxyInfo {
    private final SocketFactory socketFactory;

    public ProxyInfo(SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    public static ProxyInfo forDefaultProxy() {
        return new ProxyInfo(SocketFactory.getDefault());
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }
}
