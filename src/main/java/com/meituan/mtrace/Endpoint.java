/*
 * Mutable appkey/host/port triple. The appkey and host setters ignore null, so updateFrom copies
 * only non-null strings but always copies the port, 0 included.
 */
package com.meituan.mtrace;

public class Endpoint {
    private String appkey;
    private String host;
    private int port;

    public Endpoint(String appkey, String host, int port) {
        this.appkey = appkey;
        this.host = host;
        this.port = port;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public void setAppkey(String appkey) {
        if (appkey != null) {
            this.appkey = appkey;
        }
    }

    public void setHost(String host) {
        if (host != null) {
            this.host = host;
        }
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Merging {null, "h2", 0} into {"a", "h1", 80} yields {"a", "h2", 0}.
     */
    public void updateFrom(Endpoint endpoint) {
        if (endpoint != null) {
            this.setAppkey(endpoint.getAppkey());
            this.setHost(endpoint.getHost());
            this.setPort(endpoint.getPort());
        }
    }

    @Override
    public String toString() {
        return "Endpoint{" +
                "appkey='" + appkey + '\'' +
                ", host='" + host + '\'' +
                ", port=" + port +
                '}';
    }
}
