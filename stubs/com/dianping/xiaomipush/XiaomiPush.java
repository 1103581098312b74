// Stand-in for the Xiaomi push channel adapter (com.dianping.xiaomipush.XiaomiPush, a vendor device push service, not
// served). Only the called member: the constructor. It carries the channel's keys; the push service
// stand-in only records it.
package com.dianping.xiaomipush;


public class XiaomiPush {
    private final String appId;
    private final String appKey;

    public XiaomiPush(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public String toString() {
        return "XiaomiPush";
    }
}
