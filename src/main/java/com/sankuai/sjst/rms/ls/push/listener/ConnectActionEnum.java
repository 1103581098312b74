/*
 * Two connection events, connect and disconnect, each with a readable description.
 */
package com.sankuai.sjst.rms.ls.push.listener;

public enum ConnectActionEnum {
    CONNECT("建立连接"),
    DISCONNECT("断开连接");
    private String desc;

    public String getDesc() {
        return desc;
    }

    ConnectActionEnum(String desc) {
        this.desc = desc;
    }
}
