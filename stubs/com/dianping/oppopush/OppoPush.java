// Stand-in for the OPPO push channel adapter (com.dianping.oppopush.OppoPush, a vendor device push service, not
// served). Only the called member: the constructor. It carries the channel's keys; the push service
// stand-in only records it.
package com.dianping.oppopush;


public class OppoPush {
    private final String appId;
    private final String appKey;

    public OppoPush(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public String toString() {
        return "OppoPush";
    }
}
