package com.sankuai.pike.iot.mqttclient;

import android.text.TextUtils;

/**
 * Where and as whom a client connects: one host or a list of hosts tried in order, the port,
 * the client id, the login (user name and password), the session and keep-alive settings.
 */
public class PikeMqttConnectParams {
    private String host;
    private String[] hosts;
    private int port;
    private String clientId;
    private String username;
    private String password;
    private boolean cleanSession;
    private boolean autoConnect;
    private int keepAliveInterval;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String[] getHosts() {
        return hosts;
    }

    public void setHosts(String[] hosts) {
        this.hosts = hosts;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public void setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    /** Seconds between keep-alive pings. */
    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    /** A client id, a port and at least one host are needed to connect. */
    public boolean isValid() {
        boolean hasHost = !TextUtils.isEmpty(host);
        if (!hasHost && hosts != null) {
            for (String h : hosts) {
                if (!TextUtils.isEmpty(h)) {
                    hasHost = true;
                    break;
                }
            }
        }
        return hasHost && port > 0 && !TextUtils.isEmpty(clientId);
    }
}
