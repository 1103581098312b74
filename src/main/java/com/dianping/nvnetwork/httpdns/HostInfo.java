/*
 * Holds one host name, its list of resolved IP strings and a ttl number; isValid is true only when
 * the host is non-empty and at least one IP is present.
 */
package com.dianping.nvnetwork.httpdns;

import android.text.TextUtils;

import java.util.List;

public class HostInfo {

    private String host;

    private List<String> ips;

    private long ttl;

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(host) && hasIps();
    }

    private boolean hasIps() {
        return ips != null && !ips.isEmpty();
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setIps(List<String> ips){this.ips = ips;}

    public List<String> getIps(){return ips;}

    public void setTtl(long ttl){
        this.ttl = ttl;
    }

    public long getTtl(){
        return ttl;
    }
}
