/*
 * Reply to a pull, giving the business id, the route, the pulled messages, the last message id and
 * time, counts and the server's pull time.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * 拉取消息回复
 */
public class PullResultPacket extends ResponsePacket {

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 主题
     */
    @SerializedName("r")
    public String route;

    /**
     * 拉取到的消息列表
     */
    @SerializedName("ms")
    public Collection<MessageItem> messages;

    /**
     * 上一次拉到的消息ID
     */
    @SerializedName("lm")
    public String lastMessageId;

    /**
     * 上一次拉取到最后一条消息的时间
     */
    @SerializedName("lt")
    public long lastTime;

    /**
     * 条数，不参与序列化字段命名
     */
    public int count;

    /**
     * 总数，不参与序列化字段命名
     */
    public int total;

    /**
     * 服务端拉取时间
     */
    @SerializedName("pt")
    public long pullTime;

    @Override
    public int getType() {
        // There is no isSuccess override, so every pull reply reports success whatever messages
        // holds, even when it is null or empty.
        return 30;
    }
}
