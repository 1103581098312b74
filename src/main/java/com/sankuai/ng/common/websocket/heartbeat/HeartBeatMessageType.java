/*
 * Pairs each heartbeat kind with the msgType string used on the wire and a short description; only
 * the wire string is exposed, through getMsgType.
 */
package com.sankuai.ng.common.websocket.heartbeat;

public enum HeartBeatMessageType {
    PING("SYSTEM_PING", "心跳包消息"),
    PONG("SYSTEM_PONG", "心跳包回包"),;

    HeartBeatMessageType(String msgType, String desc) {
        this.msgType = msgType;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "PingMessageType{" + "msgType='" + msgType + '\'' + ", desc='" + desc + '\'' + '}';
    }

    private String msgType;
    private String desc;

    public String getMsgType() {
        return msgType;
    }
}
