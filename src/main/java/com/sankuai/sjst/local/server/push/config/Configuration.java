/*
 * Sets defaults for the Socket.IO push server by extending the netty-socketio configuration: port
 * 9092, DefaultAuthListener for handshakes, Jackson JSON, and address reuse plus TCP keep-alive on
 * the socket.
 */
package com.sankuai.sjst.local.server.push.config;

import com.corundumstudio.socketio.protocol.JacksonJsonSupport;
import com.sankuai.sjst.local.server.push.DefaultAuthListener;

/**
 * 推送服务配置
 */
public class Configuration extends com.corundumstudio.socketio.Configuration {

    /**
     * Exposed only through its getter and setter, and false unless set.
     */
    private boolean powersDeviceType = false;

    public Configuration() {
        this.setPort(9092);
        setAuthorizationListener(new DefaultAuthListener());
        setJsonSupport(new JacksonJsonSupport());
        this.getSocketConfig().setReuseAddress(true);
        this.getSocketConfig().setTcpKeepAlive(true);
    }

    public boolean isPowersDeviceType() {
        return powersDeviceType;
    }

    public void setPowersDeviceType(boolean powersDeviceType) {
        this.powersDeviceType = powersDeviceType;
    }
}
