// Stand-in for the Meizu push channel adapter (com.dianping.meizupush.MeizuPush, a vendor device push service, not
// served). Only the called member: the constructor. It carries the channel's keys; the push service
// stand-in only records it.
package com.dianping.meizupush;


public class MeizuPush {
    private final String appId;
    private final String appKey;

    public MeizuPush(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public String toString() {
        return "MeizuPush";
    }
}
