/*
 * Message pushed by the server with its id, business id, time, offset, raw body and signature. It
 * reports success unconditionally through the inherited isSuccess.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端推来的普通消息结构
 */
public class PushMessagePacket extends ResponsePacket {

    /**
     * 消息ID
     */
    @SerializedName("m")
    public String messageId;

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 消息时间
     */
    @SerializedName("t")
    public long time;

    /**
     * 消息偏移量
     */
    @SerializedName("o")
    public long offset;

    /**
     * 消息内容
     */
    @SerializedName("c")
    public byte[] body;

    /**
     * 消息签名
     */
    @SerializedName("s")
    public String signature;

    @Override
    public int getType() {
        return 14;
    }
}
