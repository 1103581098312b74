/*
 * Base for server replies. By default a reply counts as successful and never failed, until a
 * subclass overrides these checks.
 */
package com.dianping.sdk.pike.packet;

/**
 * 用于服务端回复的消息
 */
public abstract class ResponsePacket extends Packet {

    /**
     * 成功
     */
    public boolean isSuccess() {
        return true;
    }

    /**
     * 失败
     */
    public boolean isFailed() {
        return false;
    }

}
