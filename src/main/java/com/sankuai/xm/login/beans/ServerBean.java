/*
 * Plain holder for a server entry: result code, timestamp, name, host, ip, region and label. It
 * has the same fields as ProxyBean but passes type code TYPE_1.
 */
package com.sankuai.xm.login.beans;

public class ServerBean extends BaseBean {
    private short code = 0;
    private long timestamp = 0;
    private String name = null;
    private String host = null;
    private String ip = null;
    private String region = null;
    private String label = null;

    /**
     * Numbers start at 0 and strings at null; nothing checks the values given to the setters.
     */
    public ServerBean() {
        super(TYPE_1);
    }

    public short getCode() {
        return code;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
