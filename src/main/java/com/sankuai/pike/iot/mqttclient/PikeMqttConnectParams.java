package com.sankuai.pike.iot.mqttclient;

/**
 * Where and as whom a client connects: broker host(s) and port, client id, credentials and the
 * session options.
 */
public class PikeMqttConnectParams {
    private String[] hosts;
    private int port;
    private String clientId;
    private String username;
    private String password;
    private boolean cleanSession;
    private boolean autoConnect;
    private int keepAliveInterval;

    /**
     * A connect needs at least one host, a port and a client id.
     */
    public boolean isValid() {
        return hosts != null && hosts.length > 0 && hosts[0] != null && !hosts[0].isEmpty()
                && port > 0 && clientId != null && !clientId.isEmpty();
    }

    public String[] getHosts() {
        return hosts;
    }

    public void setHosts(String[] hosts) {
        this.hosts = hosts;
    }

    /**
     * The first host, or null when none is set.
     */
    public String getHost() {
        return hosts == null || hosts.length == 0 ? null : hosts[0];
    }

    public void setHost(String host) {
        this.hosts = host == null ? null : new String[]{host};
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

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }
}
