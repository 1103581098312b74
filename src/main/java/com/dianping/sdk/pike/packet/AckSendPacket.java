/*
 * Client acknowledgement telling the server that a message arrived, identified by message id and
 * business id. Its status takes one of the constants below, and it has its own action name.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 客户端给服务器反馈已经收到了消息
 */
public class AckSendPacket extends ActionPacket {

    /**
     * 状态
     */
    @SerializedName("s")
    public int status;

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
     * 未处理
     */
    public static final int STATUS_NONE = 0;

    /**
     * 处理成功
     */
    public static final int STATUS_ON = 1;

    /**
     * 重发
     */
    public static final int STATUS_RETRY = 2;

    @Override
    public int getType() {
        return 13;
    }

    @Override
    public String getActionName() {
        // Overrides the default name inherited from ActionPacket.
        return "pike_ack_send";
    }
}
